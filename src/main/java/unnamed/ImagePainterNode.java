/*
 * Ties an AsyncImagePainter to the node's attach, detach and release callbacks, passing
 * NodeDefaults.CONTENT_SCALE, 1.0f and true to PainterNodeBase along with the caller's alignment,
 * description and color filter.
 */
package unnamed;

import coil3.compose.AsyncImagePainter;

import kotlinx.coroutines.CoroutineScope;

public final class ImagePainterNode extends PainterNodeBase {

    public final AsyncImagePainter painter;

    public ImagePainterNode(AsyncImagePainter painter, AlignmentSpec alignment, String contentDescription, ColorFilterSpec colorFilter) {
        super(NodeDefaults.CONTENT_SCALE, alignment, 1.0f, true, contentDescription, colorFilter);
        this.painter = painter;
    }

    @Override
    public final PainterBase getPainter() {
        return painter;
    }

    @Override
    public final void onAttach() {
        AsyncImagePainter painter = this.painter;
        // The node's coroutine scope is stored in m before a() is called on attach.
        painter.m = getCoroutineScope();
        painter.a();
    }

    @Override
    public final void onDetach() {
        painter.c();
    }

    @Override
    public final void onRelease() {
        painter.l(null);
    }
}
