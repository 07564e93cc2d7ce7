package unnamed;

import android.content.Context;

/**
 * An action of the app bound to its context, chosen by variant.
 */
public final class ContextAction {
    public final Context context;
    public final byte variant;

    public ContextAction(Context context, byte variant) {
        this.context = context;
        this.variant = variant;
    }
}
