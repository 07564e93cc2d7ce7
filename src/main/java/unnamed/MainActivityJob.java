package unnamed;

import android.content.Intent;

import com.brivano.utils.MyBdd;
import com.brivano.utils.MyBddParam;
import com.brivano.utils.WsApi;
import com.brivano.world.MainActivity;
import com.brivano.world.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's start and refresh steps: variant 1 binds GestionApp to the activity, opens the
 * settings and the API client, and shows the main layout; variant 2 waits until the player is
 * ready, sets playerReady and hands each queued intent to handleIntent, oldest first; variant 3
 * refreshes the pages from the player's state (the View UI has none yet).
 */
public final class MainActivityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final byte variant;
    private int label;

    public MainActivityJob(MainActivity activity, Continuation completion, byte variant) {
        super(2, completion);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MainActivityJob(activity, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MainActivityJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (variant) {
            case 1:
                activity.gestionApp.activity = activity;
                activity.myBddParam = new MyBddParam(new MyBdd(activity).getLink());
                activity.api = new WsApi(activity, activity.getString(R.string.type_radio), activity.myBddParam.getIdentifiant(activity));
                activity.setContentView(R.layout.activity_main);
                return Unit.INSTANCE;
            case 2:
                if (label == 0) {
                    PlayerController player = activity.gestionApp.playerController();
                    player.connect();
                    label = 1;
                    Object ready = player.awaitReady(this);
                    if (ready == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return ready;
                    }
                }
                activity.playerReady = true;
                IntentQueueViewModel queue = (IntentQueueViewModel) activity.viewModel.getValue();
                Intent intent;
                while ((intent = queue.pendingIntents.pollFirst()) != null) {
                    activity.handleIntent(intent);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
