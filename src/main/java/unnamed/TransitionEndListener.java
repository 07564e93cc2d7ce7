/*
 * Adapts a PendingAction to the transition listener interface, running it each time a transition
 * ends.
 */
package unnamed;

public final class TransitionEndListener implements TransitionEventListener {
    public final PendingAction action;

    public TransitionEndListener(PendingAction action) {
        this.action = action;
    }

    @Override
    public final void onTransitionCancel(TransitionHandle transition) {
    }

    @Override
    public final void onTransitionEnd(TransitionHandle transition) {
        // Only an end runs the action; cancel, pause, resume and start do nothing, so a cancelled
        // transition runs it only if an end also follows.
        this.action.run();
    }

    @Override
    public final void onTransitionPause(TransitionHandle transition) {
    }

    @Override
    public final void onTransitionResume(TransitionHandle transition) {
    }

    @Override
    public final void onTransitionStart(TransitionHandle transition) {
    }
}
