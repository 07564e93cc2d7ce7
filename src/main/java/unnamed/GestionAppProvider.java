package unnamed;

/**
 * Gives the process's GestionApp.
 */
public final class GestionAppProvider {
    private GestionAppProvider() {
    }

    /**
     * Throws IllegalStateException while MyApplication has not created it.
     */
    public static GestionApp get() {
        GestionApp app = GestionApp.instance;
        if (app == null) {
            throw new IllegalStateException("MyGestionApp must be initialized.");
        }
        return app;
    }
}
