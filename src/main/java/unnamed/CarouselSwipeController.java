/*
 * Follows a swipe gesture over a carousel's stack of slides and tells the CarouselController which
 * slides to prepare and which to finish. onDrag and onSettle record in observable state holders
 * whether a drag is under way, along with its offset and direction. cancel finishes the selected
 * slide without committing it and then restores that state to rest. selectInitialPair picks the
 * top two slides of the stack, and the last list entry is the one being moved.
 */
package unnamed;

import java.util.List;

public final class CarouselSwipeController extends SwipeController {
    public final CarouselController carousel;
    public final MutableBooleanState isDragging;
    public final FloatStateHolder dragOffset;
    public final IntStateHolder dragDirection;
    public SlideItem selectedItem;

    public CarouselSwipeController(CarouselController carouselController) {
        // The superclass is given an anchor on the last item of the stack as it is when the
        // controller is built.
        super(new SlideAnchor((SlideItem) ListUtils.lastEntry((List) carouselController.currentState().stack.items.getValue())), true, 0);
        this.carousel = carouselController;
        this.isDragging = Checks.stateOf(Boolean.FALSE);
        this.dragOffset = new FloatStateHolder(0.0f);
        // Direction 2 is the resting value that reset and cancel restore.
        this.dragDirection = new IntStateHolder(2);
    }

    @Override
    public final void reset() {
        this.isDragging.setValue(Boolean.FALSE);
        this.dragOffset.setFloat(0.0f);
        this.dragDirection.setInt(2);
        this.selectedItem = null;
    }

    @Override
    public final void cancel() {
        MutableBooleanState mutableBooleanState = this.isDragging;
        // When no drag was recorded, the pair is selected now so that cancel still has a slide to
        // finish. With fewer than two slides selectedItem keeps its value, and if that value is
        // null nothing is finished.
        if (!((Boolean) mutableBooleanState.getValue()).booleanValue()) {
            selectInitialPair();
        }
        SlideItem slideItem = this.selectedItem;
        if (slideItem != null) {
            // false asks the carousel to finish the slide without committing the swipe.
            this.carousel.finish(slideItem, false);
        }
        mutableBooleanState.setValue(Boolean.FALSE);
        this.dragOffset.setFloat(0.0f);
        this.dragDirection.setInt(2);
        this.selectedItem = null;
    }

    @Override
    public final void onDrag(SwipeEvent swipeEvent) {
        this.isDragging.setValue(Boolean.TRUE);
        this.dragOffset.setFloat(swipeEvent.offset);
        this.dragDirection.setInt(swipeEvent.direction);
    }

    @Override
    public final void onSettle(SwipeEvent swipeEvent) {
        // Unlike onDrag, a settle first prepares the top pair and selects the moving slide, and
        // only then records the gesture state.
        selectInitialPair();
        this.isDragging.setValue(Boolean.TRUE);
        this.dragOffset.setFloat(swipeEvent.offset);
        this.dragDirection.setInt(swipeEvent.direction);
    }

    /**
     * Needs at least two slides. For the list [a, b, c] it prepares c and then b, and selects c as
     * the slide being moved.
     */
    public final void selectInitialPair() {
        CarouselController carouselController = this.carousel;
        List list = (List) carouselController.currentState().stack.items.getValue();
        if (list.size() < 2) {
            return;
        }
        SlideItem slideItem = (SlideItem) ListUtils.lastItem(list);
        SlideItem previousItem = (SlideItem) TextUtils2.fromEnd(2, list);
        carouselController.prepare(slideItem);
        carouselController.prepare(previousItem);
        this.selectedItem = slideItem;
    }
}
