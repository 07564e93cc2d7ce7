/*
 * Runs the final step of a view animation for a ViewOwner, selected by kind. Kind 0 ends a hiding
 * transition. It resets the translations, hides the container, disposes any pending callback and
 * requests insets again. Any other kind only clears the running animation and asks the container
 * to lay out again.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AnimationEndAction extends AnimationListenerAdapter {

    public final ViewOwner owner;

    public final byte kind;

    public AnimationEndAction(ViewOwner owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ViewOwner owner = this.owner;
        switch (kind) {
            case 0:
                // The translations are reset only when content animation is enabled and a content
                // view exists. This undoes the offset left by the animation.
                if (owner.animateContent) {
                    View translatedView = owner.contentView;
                    if (translatedView != null) {
                        translatedView.setTranslationY(0.0f);
                        owner.container.setTranslationY(0.0f);
                    }
                }
                owner.container.setVisibility(View.GONE);
                owner.container.setTransitioning(false);
                owner.runningAnimation = null;
                SessionStore callback = owner.pendingCallback;
                if (callback != null) {
                    // The pending callback is disposed with its stored mode. Both fields are then
                    // cleared so it cannot run twice.
                    callback.dispose(owner.pendingMode);
                    owner.pendingMode = null;
                    owner.pendingCallback = null;
                }
                View anchor = owner.insetsView;
                if (anchor != null) {
                    WeakHashMap insetsCache = ViewCompatState.VIEW_CACHE;
                    anchor.requestApplyInsets();
                }
                break;
            default:
                // Clearing runningAnimation before requestLayout lets the next layout pass see
                // that no animation is in progress.
                owner.runningAnimation = null;
                owner.container.requestLayout();
        }
    }
}
