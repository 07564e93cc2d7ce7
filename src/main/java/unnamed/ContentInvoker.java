/*
 * Stores the arguments for LabeledContent.render so that they can be replayed later. Each invoke
 * renders the same label, style, shape, elevation and content into the UiComposer it receives. The
 * return value is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {


	public final String label;
	public final TextStyleSpec style;
	public final ShapeSpec shape;
	public final float elevation;
	public final Function1 content;
	public final int changed;
	
	public ContentInvoker(final String str,
	               final TextStyleSpec style,
	               final ShapeSpec shape,
	               final float elevation,
	               final Function1 function1, final int changed) {
		this.label = str;
		this.style = style;
		this.shape = shape;
		this.elevation = elevation;
		this.content = function1;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object obj2, Object obj3) {
		final UiComposer composer = (UiComposer) obj2;
		((Integer) obj3).getClass();
		// Bit 0 is set on the stored changed flags, and ComposeFlags.updateChanged then adjusts
		// them before they are passed to render.
		int i = changed | 1;
		i = ComposeFlags.updateChanged(i);
		LabeledContent.render(this.label, this.style, this.shape, this.elevation, this.content, composer, i);
		return Unit.INSTANCE;
	}
	
}
