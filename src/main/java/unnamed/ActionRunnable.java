/*
 * Runs one of three static ActionHandler entry points on a stored handler, chosen by a byte code
 * that is fixed when the runnable is built.
 */
package unnamed;

import yads.ActionHandler;

public final class ActionRunnable implements Runnable {
    public final byte action;
    public final ActionHandler target;

    public ActionRunnable(ActionHandler actionHandler, byte action) {
        this.action = action;
        this.target = actionHandler;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ActionHandler actionHandler = this.target;
        // Code 0 goes to handlePrimary and 1 to handleSecondary; every other byte value, negatives
        // included, falls through to handleDefault.
        switch (action) {
            case 0:
                ActionHandler.handlePrimary(actionHandler);
                return;
            case 1:
                ActionHandler.handleSecondary(actionHandler);
                return;
            default:
                ActionHandler.handleDefault(actionHandler);
                return;
        }
    }
}
