/*
 * Sends each lifecycle, theme, configuration and content-view call to an AppCompatDelegate, so
 * that AppCompat themes and widgets work on a plain FragmentActivity. In most overrides the
 * FragmentActivity's own handling runs first and the delegate's second. The delegate is created on
 * first use, which can be as early as attachBaseContext, before onCreate. No support action mode
 * is offered, and the action-mode callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

/**
 * A FragmentActivity that hands its window and lifecycle to an AppCompat delegate, as
 * AppCompatActivity does. It registers no saved-state provider and no context listener for the
 * delegate: the subclass registers them ("androidx:appcompat") in its constructor.
 */
public class CompatActivity extends FragmentActivity implements AppCompatCallback {
    private AppCompatDelegate delegate;

    /**
     * Creates the delegate lazily and then reuses it, so every override works on the same
     * instance.
     */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, this);
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The delegate may wrap the new base context, so its configuration applies to the activity
        // from the start.
        super.attachBaseContext(getDelegate().attachBaseContext2(newBase));
    }

    @Override
    public void setTheme(int resId) {
        super.setTheme(resId);
        getDelegate().setTheme(resId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // super is skipped on purpose: the delegate places the layout inside its own decor.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
    }

    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        // Returning null lets the framework start the action mode itself.
        return null;
    }
}
