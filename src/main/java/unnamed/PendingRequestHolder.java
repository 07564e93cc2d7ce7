package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A pending write of cached headers to their target; the mark of headersRef says they changed
 * since the last write.
 */
public class PendingRequestHolder {
    public Object pendingTask = new AtomicReference<Object>();
    public Object headersRef = new AtomicMarkableReference<CachedHeaders>(new CachedHeaders(), false);
    public Object target;
    public boolean flag;
}
