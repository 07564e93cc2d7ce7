/*
 * Starts and stops a collector's coroutine work as its view attaches to and detaches from a
 * window. On attach it sets the lifecycle flag and launches an AudioSessionTask in the collector's
 * audio-session scope, then records the job in the collector's jobSlot. On detach it cancels the
 * collector's job and unregisters the collector and its observer from the collector's lifecycle.
 * Neither callback does anything until the collector field has been assigned.
 */
package unnamed;

import android.view.View;

import kotlin.coroutines.CoroutineContext;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public ViewBindingRef binding;
    public ChildAttachListener childAttachStateChangeListener;
    public AttachCollector collector;
    public boolean lifecycle;
    public final View view;

    public AttachStateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        final AttachCollector collector = this.collector;
        if (collector == null) {
            return;
        }
        this.lifecycle = true;
        final AudioSession audioSession = collector.audioSession;
        // The coroutine runs in the session's scope with the context that the session owner
        // creates lazily, and the returned job is handed to Jobs.track together with the jobSlot.
        Jobs.track(collector.jobSlot, Coroutines.launch(audioSession.scope, (CoroutineContext) audioSession.owner.contextLazy.getValue(), new AudioSessionTask(audioSession, collector.jobSlot, null, (byte) 0), 2));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        final AttachCollector collector2 = this.collector;
        if (collector2 != null) {
            final ObservableLifecycle lifecycle = collector2.lifecycle;
            // The job is cancelled whether or not a lifecycle exists; a null lifecycle only skips
            // the observer removals below.
            collector2.job.cancel(null);
            final SessionObserver observer = collector2.observer;
            // The observer is removed only when both it and the lifecycle are present, and this
            // happens before the collector itself is removed.
            if (observer != null && lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            if (lifecycle != null) {
                lifecycle.removeObserver(collector2);
            }
        }
    }
}
