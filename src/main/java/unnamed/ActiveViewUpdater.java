/*
 * Runs one of two deferred calls on a ScriptChannel with a JSON view state. The constructor that
 * built the instance fixes the mode. Mode 0 logs the state, then calls the script function
 * AFMA_updateActiveView with it. Mode 1 sends the same JSON as an onVideoEvent event.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
    public final byte kind;
    public final ScriptChannel targetAdapter;
    public final JSONObject viewState;

    /**
     * Passing the JSON first selects mode 0, the AFMA_updateActiveView call.
     */
    public ActiveViewUpdater(JSONObject viewState, ScriptChannel targetAdapter) {
        this.kind = (byte) 0;
        this.viewState = viewState;
        this.targetAdapter = targetAdapter;
    }

    /**
     * Passing the channel first selects mode 1, the onVideoEvent event.
     */
    public ActiveViewUpdater(ScriptChannel targetAdapter, JSONObject viewState) {
        this.kind = (byte) 1;
        this.targetAdapter = targetAdapter;
        this.viewState = viewState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String stateText = this.viewState.toString();
                // 31 is the exact length of the fixed text around the state: a 30-character prefix
                // plus the closing parenthesis.
                StringBuilder sb = new StringBuilder(stateText.length() + 31);
                sb.append("Calling AFMA_updateActiveView(");
                sb.append(stateText);
                sb.append(")");
                String message = sb.toString();
                int i = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzd(message);
                this.targetAdapter.callJs("AFMA_updateActiveView", this.viewState);
                return;
            default:
                Setting setting = AdSettings.VIDEO_EVENT_SETTING;
                this.targetAdapter.sendEvent("onVideoEvent", this.viewState);
                return;
        }
    }
}
