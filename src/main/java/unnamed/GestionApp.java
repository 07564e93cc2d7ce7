package unnamed;

import android.os.HandlerThread;

import com.brivano.world.MainActivity;
import com.brivano.world.MyApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The one GestionApp of the process, created by MyApplication under lock and published in
 * instance. It outlives activities: release() and detachActivity() unbind the activity (release()
 * also lets the player service go), and instance stays set.
 */
public final class GestionApp extends com.ravencorp.ravenesslibrary.gestionapp.GestionApp {
    public static final Object lock = new Object();
    public static volatile GestionApp instance;

    public final HandlerThread workerThread = new HandlerThread("GestionApp");
    public final Lazy playerLazy;
    public MainActivity activity;

    public GestionApp(MyApplication application) {
        super(application);
        this.playerLazy = LazyKt.lazy(() -> new PlayerController(application));
    }

    /**
     * Returns the player, created on first use.
     */
    public PlayerController playerController() {
        return (PlayerController) playerLazy.getValue();
    }

    /**
     * Forgets the activity, which is being recreated and will bind again.
     */
    public void detachActivity() {
        activity = null;
    }

    /**
     * Forgets the activity, which has finished, and lets the player service go.
     */
    public void release() {
        activity = null;
        if (playerLazy.isInitialized()) {
            playerController().release();
        }
    }
}
