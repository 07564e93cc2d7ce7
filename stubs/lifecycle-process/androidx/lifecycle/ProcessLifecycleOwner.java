/* Stand-in for lifecycle-process's ProcessLifecycleOwner in the shape TaskRunnable reads: started and resumed counts, the pause/stop-sent flags and the dispatcher. */
package androidx.lifecycle;

import unnamed.LifecycleDispatcher;

public class ProcessLifecycleOwner {
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public LifecycleDispatcher g;
}
