/*
 * Packs several two-argument callbacks into one Function2, chosen by the kind byte and fed by two
 * captured objects. Kinds 0 to 4 and 6 cast the first invoke argument to ComposeContext and pass
 * it, with the captured state and modifier or content, to a render function. Kind 5 drives a
 * preview through a PreviewController, and kind 7 conditionally lays out content. Any other kind
 * delegates to an external call and returns its result; all other cases return Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedInvoker implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object input, Object extra) {
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;
        // Each case casts first, second, input and extra to fixed types. A kind must therefore be
        // paired with the objects its case expects, or invoke throws ClassCastException.
        switch (currentKind) {
            case 0:
                ScreenState screenState = (ScreenState) secondValue;
                ScreenViews.render(screenState, (ViewModifier) firstValue, (ComposeContext) input, ChangeFlags.update(1));
                break;
            case 1:
                ListViews.render((ViewModifier) firstValue, (ListState) secondValue, (ComposeContext) input, ChangeFlags.update(1));
                break;
            case 2:
                PanelViews.render((PanelState) secondValue, (ViewModifier) firstValue, (ComposeContext) input, ChangeFlags.update(1));
                break;
            case 3:
                ToggleViews.render((ToggleState) secondValue, (Function1) firstValue, (ComposeContext) input, ChangeFlags.update(1));
                break;
            case 4:
                ((DrawableRenderer) secondValue).render((Drawable) firstValue, (ComposeContext) input, ChangeFlags.update(49));
                break;
            case 5:
                CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                PreviewTarget previewTarget = (PreviewTarget) input;
                Context context = (Context) extra;
                PreviewController controller = (PreviewController) secondValue;
                boolean visible = controller.isVisible();
                PreviewSource source = controller.getSource();
                String key = source != null ? source.key : null;
                PackedSize size = controller.size;
                // The packed size holds width in the high 32 bits and height in the low 32 bits.
                // Each half goes through the checker before being repacked; for example, (300L <<
                // 32) | 200 gives width 300 and height 200.
                if (size != null) {
                    long packedValue = size.packed;
                    DimensionChecker checker = controller.checker;
                    int width = (int) (packedValue >> 32);
                    checker.check(width);
                    int height = (int) (packedValue & 4294967295L);
                    checker.check(height);
                    size = new PackedSize(SizePacker.pack(width, height));
                } else {
                    size = null;
                }
                Object renderer = controller.renderer;
                PreviewCallback callback = new PreviewCallback(controller, coroutineScope, context, (byte) 6);
                RendererConfig rendererConfig = PreviewRenderers.defaultConfig;
                // The renderer path runs only on API 28 or later, and only when a key, a size and
                // an AsyncPreviewRenderer are all present. There the callback is handed to the
                // renderer instead of being invoked here, and the report always follows.
                if (Build.VERSION.SDK_INT >= 28 && key != null && size != null && renderer != null && (renderer instanceof AsyncPreviewRenderer)) {
                    ((AsyncPreviewRenderer) renderer).render(previewTarget, key, size.packed, callback);
                    PreviewReporter.report(previewTarget, context, visible, key, size.packed);
                } else {
                    // Without the renderer path, the callback runs at once on the target. The
                    // report is skipped when key or size is missing, because it needs both.
                    callback.invoke(previewTarget);
                    if (key != null && size != null) {
                        PreviewReporter.report(previewTarget, context, visible, key, size.packed);
                    }
                }
                break;
            case 6:
                OverlayViews.render((OverlayState) secondValue, (ItemContent) firstValue, (ComposeContext) input, ChangeFlags.update(1));
                break;
            case 7:
                ItemContent itemContent = (ItemContent) firstValue;
                ComposeContext composer = (ComposeContext) input;
                ContentState contentState = (ContentState) secondValue;
                int changed = (Integer) extra;
                // The composer decides from the low two bits of changed whether to render. For
                // example, changed 2 passes false as the second argument and changed 3 passes
                // true; when the composer declines, the group is skipped.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ContentLayout.render(contentState, null, LayoutDefaults.modifier, ComposableLambdas.remember(-693897549, new ContentLambda(itemContent, (byte) 6), composer), composer, 3072);
                } else {
                    composer.skipGroup();
                }
                break;
            default:
                return com.appodeal.ads.b2.a((com.appodeal.ads.i0) secondValue, (com.appodeal.ads.n5) firstValue, (Integer) input, (Boolean) extra);
        }
        return unit;
    }

    /**
     * Fixes kind 1, so this instance renders ListViews with the given modifier and list state.
     */
    public ScopedInvoker(ViewModifier modifier, ListState listState, int flags) {
        this.kind = (byte) 1;
        this.first = modifier;
        this.second = listState;
    }

    /**
     * Arguments come as second then first, the reverse of the field order. Callers pass the state
     * object before the modifier or content.
     */
    public ScopedInvoker(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ScopedInvoker(Object second, Object first, int flags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
