/*
 * Builds and maintains the layered background of a MaterialView from the shape, tint, stroke,
 * inset, elevation and ripple settings held in its fields. rebuildBackground creates a fresh stack
 * and installs it on the view. That stack is a RippleDrawable whose content is an InsetDrawable
 * around a two-layer LayerDrawable and whose mask is a separate opaque shape. getRippleLayer digs
 * the two shape layers back out, so that updateShapeAppearance and updateTintColors can change an
 * installed background in place without rebuilding it. setInsets carries each inset change into
 * the view's padding as well.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.focus.FocusRingDrawable;
import com.brivano.world.R;

import java.lang.ref.WeakReference;

public final class ViewBackgroundHelper {
    public final MaterialView view;
    public ShapeAppearance shapeAppearance;
    /**
     * Optional shape model; when set, it is applied on top of shapeAppearance to every shape
     * drawable built or updated here.
     */
    public ShapeModel shapeAppearanceModel;
    public ShapeOverlay shapeAppearanceOverlay;
    public PorterDuff.Mode tintMode;
    /**
     * Rebuilt on every rebuildBackground call and used as the ripple mask, so the ripple only
     * shows within its shape.
     */
    public ShapeBackgroundDrawable maskDrawable;
    public RippleDrawable rippleDrawable;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * The insets are applied by the InsetDrawable and also added to the view's padding by
     * setInsets.
     */
    public int insetStart;
    public int insetEnd;
    public int insetTop;
    public int insetBottom;
    public int strokeWidth;
    public int elevation;
    public int cornerRadius;
    /**
     * When true, the lower layer's stroke takes the theme's colorSurface; otherwise it uses color
     * 0.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets only shifts padding and leaves the current background in place.
     */
    public boolean isPaddingSet = false;
    public boolean isInitialized = false;
    public boolean isRippleEnabled;
    public boolean isVisible = true;

    public ViewBackgroundHelper(MaterialView materialView, ShapeAppearance shapeAppearance) {
        this.view = materialView;
        this.shapeAppearance = shapeAppearance;
    }

    // Layer 1 of the inset layer stack is the main shape, layer 0 the surface-colored one.
    public final ShapeBackgroundDrawable getRippleLayer(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (ShapeBackgroundDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
    }

    /**
     * Padding moves by the change in inset, so padding the caller set is kept. Example: start
     * padding 10, old inset 4, new inset 6 gives 10 + 6 - 4 = 12. The background is rebuilt before
     * the padding is set, so the new drawable already uses the new insets.
     */
    public final void setInsets(int start, int top, int end, int bottom) {
        MaterialView materialView = this.view;
        int paddingStart = materialView.getPaddingStart();
        int paddingTop = materialView.getPaddingTop();
        int paddingEnd = materialView.getPaddingEnd();
        int paddingBottom = materialView.getPaddingBottom();
        int oldStart = this.insetStart;
        int oldTop = this.insetTop;
        int oldEnd = this.insetEnd;
        int oldBottom = this.insetBottom;
        this.insetStart = start;
        this.insetTop = top;
        this.insetEnd = end;
        this.insetBottom = bottom;
        if (!this.isPaddingSet) {
            rebuildBackground();
        }
        materialView.setPaddingRelative((paddingStart + start) - oldStart, (paddingTop + top) - oldTop, (paddingEnd + end) - oldEnd, (paddingBottom + bottom) - oldBottom);
    }

    /**
     * Builds three shapes from the current fields: a main layer with tint, tint mode, stroke and
     * elevation overlay, a lower layer with a transparent fill and a stroke, and the ripple mask.
     * It stacks the two layers, insets them, wraps them in a ripple and installs the result on the
     * view. A new stack is made every time; settings changed afterwards reach it only through the
     * update methods or another rebuild.
     */
    public final void rebuildBackground() {
        int surfaceColor;
        ShapeBackgroundDrawable shapeDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        ShapeModel shapeModel = this.shapeAppearanceModel;
        if (shapeModel != null) {
            shapeDrawable.setShapeModel(shapeModel);
        }
        ShapeOverlay shapeOverlay = this.shapeAppearanceOverlay;
        if (shapeOverlay != null) {
            shapeDrawable.shapeOverlay = shapeOverlay;
        }
        Context context = this.view.getContext();
        ElevationOverlayHelper elevationOverlay = new ElevationOverlayHelper(context);
        // The elevation overlay is attached before refreshElevation, so the elevation tint is
        // worked out with it.
        shapeDrawable.state.elevationOverlay = elevationOverlay;
        shapeDrawable.refreshElevation();
        shapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        shapeDrawable.state.strokeWidth = width;
        shapeDrawable.invalidateSelf();
        ShapeDrawableState shapeState = shapeDrawable.state;
        // Stroke color is compared by reference, and onStateChange runs only on a change, so the
        // new list is resolved for the drawable's current state.
        if (shapeState.strokeColor != colorStateList) {
            shapeState.strokeColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        ShapeBackgroundDrawable surfaceDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        ShapeModel surfaceShapeModel = this.shapeAppearanceModel;
        if (surfaceShapeModel != null) {
            surfaceDrawable.setShapeModel(surfaceShapeModel);
        }
        // Tint 0 makes the lower layer's fill transparent, so only its stroke can show.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        if (this.useSurfaceColor) {
            surfaceColor = ThemeColors.resolveColor(R.attr.colorSurface, this.view);
        } else {
            surfaceColor = 0;
        }
        ShapeDrawableState surfaceState = surfaceDrawable.state;
        surfaceState.strokeWidth = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState surfaceState2 = surfaceDrawable.state;
        if (surfaceState2.strokeColor != valueOf) {
            surfaceState2.strokeColor = valueOf;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        ShapeBackgroundDrawable mask = new ShapeBackgroundDrawable(this.shapeAppearance);
        this.maskDrawable = mask;
        ShapeModel maskShapeModel = this.shapeAppearanceModel;
        if (maskShapeModel != null) {
            mask.setShapeModel(maskShapeModel);
        }
        // A tint of -1 (all color bits set) makes the mask fully opaque wherever the shape covers.
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColors = ColorStateListUtils.toRippleColor(this.rippleColor);
        // The surface drawable goes first and so is drawn beneath the main shape; getRippleLayer
        // depends on this order.
        Drawable[] drawableArr = {surfaceDrawable, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int start = this.insetStart;
        int top = this.insetTop;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, start, top, this.insetEnd, this.insetBottom);
        ShapeBackgroundDrawable rippleMask = this.maskDrawable;
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, rippleMask);
        this.rippleDrawable = rippleDrawable;
        ColorDrawable colorDrawable = FocusRingDrawable.q;
        // The focus ring is added only when the theme's focusRingsEnabled attribute is true
        // (default false). Its callback is the ripple, so its invalidations redraw the whole
        // background.
        if (ThemeAttributes.resolveBoolean(context.getTheme(), R.attr.focusRingsEnabled, false)) {
            Drawable focusRingDrawable = new FocusRingDrawable(context, FocusRingDrawable.q);
            rippleDrawable.addLayer(focusRingDrawable);
            focusRingDrawable.setCallback(rippleDrawable);
        }
        this.view.setInternalBackground(this.rippleDrawable);
        ShapeBackgroundDrawable rippleLayer = getRippleLayer(false);
        if (rippleLayer != null) {
            // Elevation goes only to the main layer and is refreshed only when it changes;
            // setState then brings the layer in line with the view's pressed and focused state.
            float layerElevation = this.elevation;
            ShapeDrawableState layerState = rippleLayer.state;
            if (layerState.elevation != layerElevation) {
                layerState.elevation = layerElevation;
                rippleLayer.refreshElevation();
            }
            rippleLayer.setState(this.view.getDrawableState());
        }
        // Looks for a focus ring in the view's background, whether it is the background itself,
        // wrapped by a DrawableWrapper, or the first one among the layers of a LayerDrawable; a
        // RippleDrawable is a LayerDrawable, so a ring added above is found by the loop.
        Drawable background = this.view.getBackground();
        FocusRingDrawable focusRingDrawable2 = null;
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable2 = (FocusRingDrawable) background;
        } else if ((background instanceof DrawableWrapper) && (((DrawableWrapper) background).getDrawable() instanceof FocusRingDrawable)) {
            focusRingDrawable2 = (FocusRingDrawable) ((DrawableWrapper) background).getDrawable();
        } else if (background instanceof LayerDrawable) {
            LayerDrawable backgroundLayers = (LayerDrawable) background;
            for (int i = 0; i < backgroundLayers.getNumberOfLayers(); i++) {
                Drawable drawable = backgroundLayers.getDrawable(i);
                if (drawable instanceof FocusRingDrawable) {
                    focusRingDrawable2 = (FocusRingDrawable) drawable;
                    break;
                }
            }
        }
        if (focusRingDrawable2 != null) {
            // The ring's field i gets a weak reference to the main layer, so the ring does not
            // keep that layer alive.
            focusRingDrawable2.i = new WeakReference<>(rippleLayer);
        }
    }

    /**
     * Pushes the current appearance, and the optional model, into both shape layers and into the
     * layer with the android.R.id.mask id, which a RippleDrawable built with a mask gives to that
     * mask. When there is no background yet, every lookup returns null and nothing changes.
     */
    public final void updateShapeAppearance() {
        ShapeBackgroundDrawable rippleLayer = getRippleLayer(false);
        if (rippleLayer != null) {
            rippleLayer.setShapeAppearance(this.shapeAppearance);
            ShapeModel shapeModel = this.shapeAppearanceModel;
            if (shapeModel != null) {
                rippleLayer.setShapeModel(shapeModel);
            }
        }
        ShapeBackgroundDrawable surfaceLayer = getRippleLayer(true);
        if (surfaceLayer != null) {
            surfaceLayer.setShapeAppearance(this.shapeAppearance);
            ShapeModel surfaceShapeModel = this.shapeAppearanceModel;
            if (surfaceShapeModel != null) {
                surfaceLayer.setShapeModel(surfaceShapeModel);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        ShapeAwareDrawable shapeAwareDrawable = null;
        Drawable findDrawableByLayerId = layerDrawable != null ? layerDrawable.findDrawableByLayerId(android.R.id.mask) : null;
        if (findDrawableByLayerId instanceof ShapeAwareDrawable) {
            shapeAwareDrawable = (ShapeAwareDrawable) findDrawableByLayerId;
        }
        if (shapeAwareDrawable != null) {
            boolean isShapeDrawable = shapeAwareDrawable instanceof ShapeBackgroundDrawable;
            ShapeAppearance shapeAppearance = this.shapeAppearance;
            if (isShapeDrawable) {
                ShapeBackgroundDrawable maskShape = (ShapeBackgroundDrawable) shapeAwareDrawable;
                maskShape.setShapeAppearance(shapeAppearance);
                ShapeModel maskShapeModel = this.shapeAppearanceModel;
                if (maskShapeModel != null) {
                    maskShape.setShapeModel(maskShapeModel);
                    return;
                }
                return;
            }
            // A mask that is shape-aware but not a ShapeBackgroundDrawable gets the appearance's
            // default model instead of shapeModel.
            shapeAwareDrawable.setShapeAppearanceModel(shapeAppearance.getDefaultModel());
        }
    }

    /**
     * Updates only stroke width and stroke color, not the fill tint. The lower layer is touched
     * only when the main layer exists, and its stroke color is recomputed from useSurfaceColor in
     * the same way rebuildBackground does it.
     */
    public final void updateTintColors() {
        int surfaceColor;
        ShapeBackgroundDrawable rippleLayer = getRippleLayer(false);
        ShapeBackgroundDrawable surfaceLayer = getRippleLayer(true);
        if (rippleLayer != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapeDrawableState layerState = rippleLayer.state;
            layerState.strokeWidth = width;
            rippleLayer.invalidateSelf();
            ShapeDrawableState layerState2 = rippleLayer.state;
            if (layerState2.strokeColor != colorStateList) {
                layerState2.strokeColor = colorStateList;
                rippleLayer.onStateChange(rippleLayer.getState());
            }
            if (surfaceLayer != null) {
                float surfaceWidth = this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = ThemeColors.resolveColor(R.attr.colorSurface, this.view);
                } else {
                    surfaceColor = 0;
                }
                ShapeDrawableState surfaceState = surfaceLayer.state;
                surfaceState.strokeWidth = surfaceWidth;
                surfaceLayer.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                ShapeDrawableState surfaceState2 = surfaceLayer.state;
                if (surfaceState2.strokeColor != valueOf) {
                    surfaceState2.strokeColor = valueOf;
                    surfaceLayer.onStateChange(surfaceLayer.getState());
                }
            }
        }
    }
}
