package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brivano.utils.MyPlayerService;
import com.jalretor.radiolib.objet.UneRadio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The screen's side of the player: binds MyPlayerService and holds it in mService once connected.
 * awaitReady resumes once the service is connected; paused is set while no activity shows the
 * player.
 */
public final class PlayerController implements ServiceConnection {
    private final Context context;
    private boolean bound;
    private CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred(null);
    public MyPlayerService mService;
    public boolean paused;
    private MyPlayerService.onEvent onEvent;

    public PlayerController(Context context) {
        this.context = context;
    }

    /**
     * Binds the player service unless already bound.
     */
    public void connect() {
        if (!bound) {
            bound = context.bindService(new Intent(context, MyPlayerService.class), this, Context.BIND_AUTO_CREATE);
        }
    }

    public Object awaitReady(Continuation continuation) {
        return ready.await(continuation);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        mService = binder instanceof MyPlayerService.LocalBinder ? ((MyPlayerService.LocalBinder) binder).getService() : null;
        if (mService != null) {
            mService.setOnEvent(onEvent);
        }
        ready.complete(Unit.INSTANCE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
        ready = CompletableDeferredKt.CompletableDeferred(null);
    }

    /**
     * Plays radio; a null radio, or no connected service, plays nothing.
     */
    public void playRadio(UneRadio radio) {
        if (radio != null && mService != null) {
            mService.playRadio(radio);
        }
    }

    /**
     * Binds the service unless bound and plays radio once it is connected, at once when it is.
     */
    public void playWhenReady(UneRadio radio) {
        connect();
        ready.invokeOnCompletion(cause -> {
            playRadio(radio);
            return Unit.INSTANCE;
        });
    }

    /**
     * Stops the radio; does nothing while no service is connected.
     */
    public void stop() {
        if (mService != null) {
            mService.stop();
        }
    }

    /**
     * The listener of the connected service, and of each one connected later.
     */
    public void setOnEvent(MyPlayerService.onEvent onEvent) {
        this.onEvent = onEvent;
        if (mService != null) {
            mService.setOnEvent(onEvent);
        }
    }

    public void resume() {
        paused = false;
        connect();
    }

    public void release() {
        paused = true;
        if (bound) {
            context.unbindService(this);
            bound = false;
            mService = null;
            ready = CompletableDeferredKt.CompletableDeferred(null);
        }
    }
}
