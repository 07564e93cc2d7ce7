/*
 * One Function0 that runs a different action on its payload depending on the kind byte. Values 0
 * to 28 each have their own branch, and any other value runs the default branch. Every branch is
 * inside one try block, and any throwable, checked ones included, is rethrown unchanged through
 * rethrowUnchecked. The payload must be the type each branch casts it to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.StatFs;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch in invoke(); it must match what the payload holds.
     */
    public final byte kind;
    public final Object payload;

    public TaskDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ug8 serializer = (ug8) this.payload;
                    // Builds the descriptor under the name "kotlinx.serialization.Polymorphic" and
                    // hands it to vj1 together with the serializer's a field.
                    return new vj1(lx4.l("kotlinx.serialization.Polymorphic", sg8.f, new or9[0], new MultiCaseFunction(serializer, (byte) 25)), serializer.a);
                case 1:
                    return dh8.m((dh8) this.payload);
                case 2:
                    // Each call returns a new random UUID string.
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                case 3:
                    File cacheDir = (File) this.payload;
                    vv5 fileSystem = fc4.b;
                    String separator = d78.c_3;
                    d78 cachePath = sc7.m(cacheDir);
                    // 10 MiB is the fallback if the directory or StatFs call below throws.
                    long cacheSize = 10485760L;
                    try {
                        File directory = cachePath.toFile();
                        // The directory has to exist before StatFs can read its volume; mkdir's
                        // result is ignored because the directory may already exist.
                        directory.mkdir();
                        StatFs statFs = new StatFs(directory.getAbsolutePath());
                        // 5% of the volume, kept between 10 MiB and 250 MiB.
                        cacheSize = rn0.l((long) ((statFs.getBlockCountLong() * statFs.getBlockSizeLong()) * 0.05d), 10485760L, 262144000L);
                    } catch (Exception e) {
                    }
                    // Any failure while sizing is swallowed, so the cache is still built, using
                    // the 10 MiB fallback.
                    return new hw8(cacheSize, fileSystem, cachePath);
                case 4:
                    nx8 dispatcher = (nx8) this.payload;
                    // The field is cleared before dispatch runs.
                    dispatcher.i = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.a();
                        return Unit.INSTANCE;
                    } finally {
                        // The trace section is ended in finally, so it is closed even if dispatch
                        // throws.
                        Trace.endSection();
                    }
                case 5:
                    y59 resourceFileSystem = (y59) this.payload;
                    ClassLoader classLoader = resourceFileSystem.d;
                    d78 rootPath = y59.g;
                    fc4 systemFileSystem = resourceFileSystem.e;
                    // The empty resource name yields each classpath directory or archive root that
                    // the class loader can see.
                    Enumeration<URL> directoryResources = classLoader.getResources("");
                    Iterable<URL> directoryUrls = Collections.list(directoryResources);
                    ArrayList<Pair> directoryRoots = new ArrayList<>();
                    Iterator<URL> directoryIterator = directoryUrls.iterator();
                    while (directoryIterator.hasNext()) {
                        URL url = directoryIterator.next();
                        // Only URLs with the file protocol become roots; other protocols give a
                        // null pair, which is skipped.
                        boolean isFile = fn5.h(url.getProtocol(), "file");
                        Pair pair = null;
                        if (isFile) {
                            String fileSeparator = d78.c_3;
                            pair = new Pair(systemFileSystem, sc7.m(new File(url.toURI())));
                        }
                        if (pair != null) {
                            directoryRoots.add(pair);
                        }
                    }
                    Enumeration<URL> manifestResources = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable<URL> manifestUrls = Collections.list(manifestResources);
                    ArrayList<Pair> jarRoots = new ArrayList<>();
                    Iterator<URL> manifestIterator = manifestUrls.iterator();
                    while (manifestIterator.hasNext()) {
                        URL manifestUrl = manifestIterator.next();
                        String urlString = manifestUrl.toString();
                        Pair jarPair = null;
                        // Archives are found through their manifest URLs. For
                        // "jar:file:/app/lib.jar!/META-INF/MANIFEST.MF", substring(4, index of
                        // "!") keeps "file:/app/lib.jar".
                        if (jba.u0(urlString, "jar:file:", false)) {
                            int separatorIndex = cba.M0(urlString, "!", 0, 6);
                            // A manifest URL with no "!" separator gives no root.
                            if (separatorIndex != -1) {
                                URI jarUri = URI.create(urlString.substring(4, separatorIndex));
                                String jarSeparator = d78.c_3;
                                // The archive's file system is opened through fqg.A and paired
                                // with the shared root path.
                                jarPair = new Pair(fqg.A(sc7.m(new File(jarUri)), systemFileSystem, new ZipEntryPredicate((byte) 19)), rootPath);
                            }
                        }
                        if (jarPair != null) {
                            jarRoots.add(jarPair);
                        }
                    }
                    return q51.x1(directoryRoots, jarRoots);
                case 6:
                    // Checked exceptions from call() reach the caller through the outer catch
                    // without being wrapped.
                    return ((Callable) this.payload).call();
                case 7:
                    ((Runnable) this.payload).run();
                    // Runnables have no result, so Unit is returned in their place.
                    return Unit.INSTANCE;
                case 8:
                    uh9 entry = (uh9) this.payload;
                    si9 handler = entry.b;
                    Object value = entry.e;
                    // Until the entry's value is set, gzb.l is called with a message and null is
                    // returned instead of calling the handler.
                    if (value == null) {
                        gzb.l("Value should be initialized");
                        return null;
                    }
                    return handler.A(entry, value);
                case 9:
                    bi9 savedStateOwner = (bi9) this.payload;
                    mi9 savedStateController = savedStateOwner.d;
                    // Null is returned if there is no controller.
                    if (savedStateController == null) {
                        return null;
                    }
                    // The controller writes into a fresh empty bundle.
                    Bundle savedStateRegistryConfig = hhf.h(Arrays.copyOf(new Pair[0], 0));
                    savedStateController.c(savedStateRegistryConfig);
                    // An empty bundle is reported as null, so callers get a bundle only when
                    // something was saved.
                    if (savedStateRegistryConfig.isEmpty()) {
                        return null;
                    }
                    return savedStateRegistryConfig;
                case 10:
                    return gi9.c((yhb) this.payload);
                case 11:
                    oi9 owner = (oi9) this.payload;
                    // Registers the observer on the owner's own lifecycle each time this kind
                    // runs.
                    owner.getLifecycle().addObserver(new LifecycleObserverAdapter(owner, (byte) 0));
                    return Unit.INSTANCE;
                case 12:
                    gl9 layoutOwner = (gl9) this.payload;
                    vh bounds = (vh) ug.h(layoutOwner, b28.a);
                    layoutOwner.B = bounds;
                    // B keeps the bounds object, and C gets a new uh built from its four fields.
                    // Both become null when no bounds are found.
                    layoutOwner.C = bounds != null ? new uh(bounds.a, bounds.b, bounds.c, bounds.d) : null;
                    return Unit.INSTANCE;
                case 13:
                    jn9 playerState = (jn9) this.payload;
                    eva exoPlayer = playerState.f;
                    // Records the player's current value, or 0 when there is no player.
                    playerState.g = exoPlayer != null ? ((Number) exoPlayer.m.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                case 14:
                    GestionApp app = GestionApp.instance;
                    Unit result;
                    // Without an app instance, ihc.k is called with a message and null is
                    // returned.
                    if (app != null) {
                        AppController controller = app.getController();
                        // refresh() runs under the controller's lock, so it does not overlap other
                        // code that holds the same lock.
                        synchronized (controller.lock) {
                            controller.refresh();
                        }
                        result = Unit.INSTANCE;
                    } else {
                        ihc.k("MyGestionApp must be initialized.");
                        result = null;
                    }
                    return result;
                case 15:
                    aw7 state = (aw7) ((c8a) this.payload).getValue();
                    long packedState = state.a;
                    return state;
                case 16:
                    // Returns the payload unchanged.
                    return this.payload;
                case 17:
                    qr9 descriptor = (qr9) this.payload;
                    return bs7.D(descriptor, descriptor.j);
                case 18:
                    // Uses only the first list element; an empty list throws
                    // IndexOutOfBoundsException.
                    return ((tx5) ((ArrayList) this.payload).get(0)).n();
                case 19:
                    pu9 positionState = (pu9) this.payload;
                    // 9205357640488583168L packs two NaN floats, i.e. no value.
                    return (((oz9) positionState.d.getValue()).a == 9205357640488583168L || oz9.e(((oz9) positionState.d.getValue()).a)) ? null : positionState.b.b(((oz9) positionState.d.getValue()).a);
                case 20:
                    return ((bx9) this.payload).c;
                case 21:
                    ((Boolean) ((m0a) this.payload).m.getValue()).booleanValue();
                    return Unit.INSTANCE;
                case 22:
                    c3a observer = (c3a) this.payload;
                    while (true) {
                        synchronized (observer.g) {
                            // The c flag guards against re-entry: if a pass is already running,
                            // this call skips the work and goes straight to the re-check below.
                            if (!observer.c) {
                                observer.c = true;
                                try {
                                    cf7 callbackEntries = observer.f;
                                    int callbackCount = callbackEntries.d;
                                    // Each callback entry's changed set is walked, and its
                                    // callback is invoked once per stored element.
                                    for (int callbackIndex = 0; callbackIndex < callbackCount; callbackIndex++) {
                                        b3a callbackEntry = (b3a) callbackEntries.b[callbackIndex];
                                        ve7 changed = callbackEntry.g;
                                        Function1 onChanged = callbackEntry.a;
                                        Object[] elements = changed.b;
                                        long[] metadata = changed.a;
                                        int lastGroup = metadata.length - 2;
                                        // Each metadata byte below 0x80 marks an occupied slot; visit those.
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // This yields 8 slots for every group except the
                                                    // last one, which gets 7, because group - lastGroup
                                                    // is 0 only there. For example, with lastGroup 2,
                                                    // groups 0 and 1 scan 8 slots and group 2 scans 7.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // Element index is group*8 + slot, so group 1 slot 3
                                                            // reads element 11.
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        // Shifting by 8 bits brings the next slot's metadata
                                                        // byte to the low end.
                                                        word >>= 8;
                                                    }
                                                    // A group with fewer than 8 slots is the last one,
                                                    // so the scan stops here.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // changed.b() is called on each entry's set once its
                                        // elements have been visited.
                                        changed.b();
                                    }
                                } finally {
                                    // Reset in finally, so an exception from a callback does not
                                    // leave every later pass skipped.
                                    observer.c = false;
                                }
                            }
                        }
                        // The check runs outside the lock and repeats the whole pass while
                        // observer.c() reports true.
                        if (!observer.c()) {
                            return Unit.INSTANCE;
                        }
                    }
                case 23:
                    gca measureScope = (gca) this.payload;
                    x36 layoutState = measureScope.a();
                    LayoutNode node = layoutState.b;
                    // Work is done only when layoutState.o differs from the d count reached
                    // through the node's q() result.
                    if (layoutState.o != ((cf7) ((ke7) node.q()).c).d) {
                        ue7 itemMap = layoutState.g;
                        Object[] items = itemMap.c;
                        long[] itemMetadata = itemMap.a;
                        int lastItemGroup = itemMetadata.length - 2;
                        // Sets the flag on every stored item.
                        if (lastItemGroup >= 0) {
                            int itemGroup = 0;
                            while (true) {
                                long itemWord = itemMetadata[itemGroup];
                                // The same group scan as in kind 22: 8 slots per group, 7 in the
                                // last group, and only occupied slots are touched.
                                if ((~itemWord << 7 & itemWord & 0x8080808080808080L) != -9187201950435737472L) {
                                    int itemSlotCount = 8 - (~(itemGroup - lastItemGroup) >>> 31);
                                    for (int itemSlot = 0; itemSlot < itemSlotCount; itemSlot++) {
                                        if ((itemWord & 0xffL) < 128L) {
                                            ((q36) items[(itemGroup << 3) + itemSlot]).d = true;
                                        }
                                        itemWord >>= 8;
                                    }
                                    if (itemSlotCount != 8) {
                                        break;
                                    }
                                }
                                if (itemGroup == lastItemGroup) {
                                    break;
                                }
                                itemGroup++;
                            }
                        }
                        // If node.i is set, the node goes through q0 unless w() is already true;
                        // otherwise it goes through s0 unless z() is already true.
                        if (node.i != null) {
                            if (!node.w()) {
                                LayoutNode.q0(node, false, 7);
                            }
                        } else if (!node.z()) {
                            LayoutNode.s0(node, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    lfa svgRequest = (lfa) this.payload;
                    yc5 imageSource = svgRequest.a;
                    e18 options = svgRequest.b;
                    kn0 bufferedSource = imageSource.u0();
                    ValueHolder decoded;
                    Throwable failure;
                    // Parse the document, then close the source; the first error wins.
                    readBlock:
                    {
                        try {
                            // The whole source is read as one value and parsed into the document.
                            decoded = new ValueHolder(id7.F(bufferedSource.v0()), (byte) 4);
                        } catch (Throwable readError) {
                            try {
                                bufferedSource.close();
                            } catch (Throwable closeError) {
                                // If reading fails, the source is still closed, and any close
                                // error is passed to vjc.h together with the read error, which is
                                // the one thrown.
                                vjc.h(readError, closeError);
                            }
                            failure = readError;
                            decoded = null;
                            break readBlock;
                        }
                        try {
                            bufferedSource.close();
                            failure = null;
                        } catch (Throwable closeError) {
                            // If reading succeeded but close fails, the close error is thrown.
                            failure = closeError;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    id7 document = (id7) decoded.value;
                    RectF viewBoxRect = document.A();
                    jfa viewBox = viewBoxRect != null ? new jfa(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom) : null;
                    float width;
                    float height;
                    // The size comes from the viewBox when there is one, and otherwise from the
                    // document's z() width and height.
                    if (viewBox != null) {
                        width = viewBox.c - viewBox.a;
                        height = viewBox.d - viewBox.b;
                    } else {
                        if (((ye9) document.c) == null) {
                            gzb.l("SVG document is empty");
                            return null;
                        }
                        width = document.z().d;
                        if (((ye9) document.c) == null) {
                            gzb.l("SVG document is empty");
                            return null;
                        }
                        height = document.z().e;
                    }
                    mz9 requestedSize = options.b;
                    ij9 scaleMode = options.c;
                    // Only when the requested size equals mz9.c, both dimensions are multiplied by
                    // the factor from svgRequest.c; dimensions of 0 or less are left unchanged.
                    if (fn5.h(requestedSize, mz9.c)) {
                        float floatValue = ((Number) svgRequest.c.invoke(options.a)).floatValue();
                        if (width > 0.0f) {
                            width *= floatValue;
                        }
                        if (height > 0.0f) {
                            height *= floatValue;
                        }
                    }
                    // A dimension of 0 or less falls back to 512.
                    int requestedWidth = width > 0.0f ? io6.X(width) : 512;
                    int requestedHeight = height > 0.0f ? io6.X(height) : 512;
                    mz9 targetSize = options.b;
                    pt1 maxSizeKey = tc5.b;
                    long packedSize = cfe.i(requestedWidth, requestedHeight, targetSize, scaleMode, (mz9) cfe.s(options, maxSizeKey));
                    // The high 32 bits carry the target width and the low 32 bits the height; for
                    // example, 0x0000020000000100 gives 512 by 256.
                    int targetWidth = (int) (packedSize >> 32);
                    int targetHeight = (int) (packedSize & 4294967295L);
                    if (width > 0.0f && height > 0.0f) {
                        mz9 maxSize = (mz9) cfe.s(options, maxSizeKey);
                        float widthScale = targetWidth / width;
                        float scale = targetHeight / height;
                        // Mode 1 takes the larger of the two axis scales and mode 2 the smaller.
                        // Any other mode calls gzb.k() and returns null. For example, a 100x50
                        // image with a 200x200 target gives scales 2 and 4, so mode 1 picks 4 and
                        // mode 2 picks 2.
                        int mode = px1.$EnumSwitchMapping$0[scaleMode.ordinal()];
                        if (mode == 1) {
                            scale = Math.max(widthScale, scale);
                        } else if (mode == 2) {
                            scale = Math.min(widthScale, scale);
                        } else {
                            gzb.k();
                            return null;
                        }
                        id2 maxWidth = maxSize.a;
                        // A fixed maximum on either axis can lower the scale. Continuing the
                        // example, a maximum width of 300 caps scale 4 at 3, which gives 300x150.
                        if ((maxWidth instanceof gd2) && scale > (((gd2) maxWidth).a / width) * 1.0f) {
                            scale = (((gd2) maxWidth).a / width) * 1.0f;
                        }
                        id2 maxHeight = maxSize.b;
                        if ((maxHeight instanceof gd2) && scale > (((gd2) maxHeight).a / height) * 1.0f) {
                            scale = (((gd2) maxHeight).a / height) * 1.0f;
                        }
                        int scaledWidth = (int) (width * scale);
                        int scaledHeight = (int) (scale * height);
                        // Without a viewBox, a box from (0,0) to the intrinsic size is placed on
                        // the root, so the renderer can scale the content to the new size.
                        if (viewBox == null) {
                            float viewBoxWidth = width - 0.0f;
                            float viewBoxHeight = height - 0.0f;
                            ye9 root = (ye9) document.c;
                            if (root == null) {
                                gzb.l("SVG document is empty");
                                return null;
                            }
                            root.o = new FloatBox(0.0f, 0.0f, viewBoxWidth, viewBoxHeight, (byte) 2);
                        }
                        targetWidth = scaledWidth;
                        targetHeight = scaledHeight;
                    }
                    ye9 rootForWidth = (ye9) document.c;
                    if (rootForWidth == null) {
                        gzb.l("SVG document is empty");
                        return null;
                    }
                    // Width and height are set to 100%, so the root fills the bitmap.
                    rootForWidth.r = og9.s("100%");
                    ye9 rootForHeight = (ye9) document.c;
                    if (rootForHeight == null) {
                        gzb.l("SVG document is empty");
                        return null;
                    }
                    rootForHeight.s = og9.s("100%");
                    String css = (String) cfe.s(options, vc5.a);
                    // If the options carry a CSS string, it is parsed into rules that are stored
                    // on decoded.extra and passed to the renderer below; otherwise extra is passed
                    // as it stands.
                    if (css != null) {
                        VideoSizeDispatcher renderOptions = new VideoSizeDispatcher((byte) 27);
                        kr0 cssParser = new kr0(2);
                        xq0 cssInput = new xq0(css);
                        cssInput.c0();
                        renderOptions.rules = cssParser.e(cssInput);
                        decoded.extra = renderOptions;
                    }
                    pfa renderer = new pfa(document, (VideoSizeDispatcher) decoded.extra, targetWidth, targetHeight);
                    // The bitmap is allocated at the final target size, and the renderer draws
                    // into it through a Canvas.
                    Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    renderer.c(new Canvas(bitmap));
                    return new ox1(new zh0(bitmap), true);
                case 25:
                    hja detachedNode = (hja) this.payload;
                    // The reference is cleared before the three calls below are run on the node.
                    detachedNode.F = null;
                    gx4.T(detachedNode);
                    n58.S(detachedNode);
                    yo1.E(detachedNode);
                    return Boolean.TRUE;
                case 26:
                    hka modifierNode = (hka) this.payload;
                    // Returns gza.p(modifierNode) when the o flag is set, and nja.b otherwise.
                    return modifierNode.o ? gza.p(modifierNode) : nja.b;
                case 27:
                    dma inputHost = (dma) this.payload;
                    // The input connection is created on the host's a field with fullEditor set to
                    // false.
                    return new BaseInputConnection(inputHost.a, false);
                case 28:
                    long packed = ((mj5) this.payload).a();
                    // Wraps the payload's packed long in an ij5.
                    return new ij5(packed);
                default:
                    cna releasedNode = (cna) this.payload;
                    // The same sequence as kind 25, but for a cna node and its A field.
                    releasedNode.A = null;
                    gx4.T(releasedNode);
                    n58.S(releasedNode);
                    yo1.E(releasedNode);
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            // RuntimeExceptions and Errors are also caught here, and they are rethrown as they
            // are.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping, and this method never returns normally.
        throw (T) thrown;
    }
}
