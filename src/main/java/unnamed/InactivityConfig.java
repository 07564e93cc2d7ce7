package unnamed;

import android.app.Application;

/**
 * Settings of BackgroundInactivity: variant 0 expires the session after 30 minutes in the
 * background.
 */
public final class InactivityConfig {
    public final Application application;
    public final GestionApp gestionApp;
    public final long timeoutMillis;

    public InactivityConfig(Application application, GestionApp gestionApp, byte variant) {
        this.application = application;
        this.gestionApp = gestionApp;
        this.timeoutMillis = 30 * 60 * 1000L;
    }
}
