/*
 * Reports ad loads to a ClientHolder. It posts a MultiCaseResult tagged 9: true with aspectRatio
 * when a ratio is set, false with null when it is unset. Then it logs onAdLoaded.
 */
package unnamed;

import java.util.ArrayList;

public final class AdLoadedListener extends AdBridgeBase implements AdLoadObserver, AdLayoutObserver {
    public Float aspectRatio;
    public final ArrayList pendingItems;

    public AdLoadedListener() {
        super(false);
        this.pendingItems = new ArrayList();
    }

    @Override
    public final void reportAdLoaded(ClientHolder holder) {
        Float ratio = this.aspectRatio;

        holder.post(ratio == null ? new MultiCaseResult(false, null, (byte) 9) : new MultiCaseResult(true, ratio, (byte) 9));
        AdBridgeBase.log("onAdLoaded");
    }
}
