package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the intents ask the screen to show: the alarm that opened the app, the player page, and a
 * shared radio's id (null until a share link brings one).
 */
public final class SharedUiState {
    public final Context context;
    public final MutableStateFlow<Boolean> openedFromAlarm = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> openPlayer = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> sharedRadioId = StateFlowKt.MutableStateFlow(null);

    public SharedUiState(Context context) {
        this.context = context;
    }
}
