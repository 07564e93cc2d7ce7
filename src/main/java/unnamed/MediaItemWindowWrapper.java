/*
 * Wraps a timeline so every window it fills reports the given MediaItem: getWindow delegates to
 * the wrapped timeline, then overwrites the window's mediaItem and returns that same window.
 */
package unnamed;

public final class MediaItemWindowWrapper extends ForwardingTimeline {

    public final MediaItem mediaItem;

    public MediaItemWindowWrapper(final Timeline timeline, final MediaItem mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Window getWindow(final int windowIndex, final Window window, final long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);

        window.mediaItem = mediaItem;
        final var localConfiguration = window.mediaItem.localConfiguration;
        return window;
    }
}
