/*
 * Singleton Function1 that refers to ViewParent.getParent and returns the parent of its argument.
 * invoke casts first, so a non-ViewParent throws ClassCastException.
 */
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewParentGetter extends kotlin.jvm.internal.FunctionReferenceImpl
	implements Function1 {
	public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
	
	public ViewParentGetter(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
	
	@Override
	public final Object invoke(Object obj) {
		ViewParent viewParent = (ViewParent) obj;
		return viewParent.getParent();
	}
}
