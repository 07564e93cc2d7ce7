/*
 * Written as a Kotlin SuspendLambda. create() copies the job with a new continuation, invoke()
 * creates a copy and runs it at once, and invokeSuspend() does all the work in one step with no
 * suspension point. The request is queued on a new WrapperCallUrl that uses the activity's api.
 */
package unnamed;

import android.util.Log;

import com.brivano.world.MainActivity;
import com.brivano.world.R;
import com.ravencorp.ravenesslibrary.gestionapp.wrapper.WrapperCallUrl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Tells the radio API that the notification with this envoi id was opened (variant 15): calls
 * "<url_api_full>/notif_clicked/<id>" in the background. Failures are logged, never thrown.
 */
public final class EnvoiJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final String envoiId;
    private final byte variant;

    public EnvoiJob(MainActivity activity, String envoiId, Continuation completion, byte variant) {
        // Arity 2 matches the Function2 that coroutine builders call with a scope and a
        // continuation.
        super(2, completion);
        this.activity = activity;
        this.envoiId = envoiId;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EnvoiJob(activity, envoiId, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each run works on a fresh copy, so it never shares a continuation with this instance.
        return ((EnvoiJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the value passed in is a failure, its exception is rethrown here before any work
        // starts.
        ResultKt.throwOnFailure(result);
        try {
            // The catch only covers building the URL and queueing the task; the request itself
            // runs later inside the wrapper.
            new WrapperCallUrl(activity.api).execute(activity.getString(R.string.url_api_full) + "/notif_clicked/" + envoiId);
            // This line is logged when the task is queued, before any answer has come back.
            Log.i("MY_DEBUG", "setNotifClicked(" + envoiId + ") sent");
        } catch (Exception e) {
            Log.e("MY_DEBUG", "Erreur lors de setNotifClicked", e);
        }
        return Unit.INSTANCE;
    }
}
