/*
 * Runnable posted for an AndroidComposeView. The kind byte fixed at construction picks its action:
 * kind 0 runs the view's queued callbacks inside a trace section, kind 1 dispatches a stored
 * hover-exit event, and every other kind passes the view's root to AndroidComposeView.i.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;

public final class ComposeViewTask implements Runnable {

    public final byte taskKind;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView view, byte kind) {
        this.taskKind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0: {
                // drains the pending callbacks, last added first
                CallbackDeque pending = view.j;
                Class clazz = AndroidComposeView.J0;
                // The section is ended in finally, so a throwing callback still closes it.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    while (!pending.isEmpty()) {
                        ((Function0) pending.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                // Clears the view's y0 flag before acting. The stored event is dispatched only if
                // its masked action is 10 (ACTION_HOVER_EXIT); any other action reports a failure
                // instead.
                view.y0 = false;
                MotionEvent motionEvent = view.o0;
                if (motionEvent.getActionMasked() == 10) {
                    view.H(motionEvent);
                } else {
                    Preconditions2.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            case 2: {
                AndroidComposeView.i(view.getRoot());
                return;
            }
            default: {
                AndroidComposeView.i(view.getRoot());
                return;
            }
        }
    }
}
