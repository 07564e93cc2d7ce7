/*
 * Applies a received Typeface to a text view; mode selects both the view type and the setter. 0
 * uses StyledTextView and 1 uses FontTextView. Any other value uses AppCompatTextView.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TypefaceApplier implements ValueConsumer {
    public final byte mode;
    public final TextView view;

    public TypefaceApplier(TextView view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        byte mode = this.mode;
        TextView view = this.view;
        // The view must be of the type its mode expects, or the cast throws ClassCastException.
        // The received object must be a Typeface.
        switch (mode) {
            case 0:
                StyledTextView.applyTypeface((StyledTextView) view, (Typeface) obj);
                return;
            case 1:
                FontTextView.access$201((FontTextView) view, (Typeface) obj);
                return;
            default:
                AppCompatTextView.access$1301((AppCompatTextView) view, (Typeface) obj);
                return;
        }
    }
}
