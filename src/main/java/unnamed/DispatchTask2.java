/*
 * Runnable that carries an owner, a target, an item, a list and a mode byte, and hands the first
 * four to the target when run, e.g. on an executor.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchTask2 implements Runnable {
    public final byte mode;
    public final DispatchOwner owner;
    public final DispatchTarget target;
    public final DispatchItem item;
    public final ArrayList items;

    public DispatchTask2(DispatchOwner owner, DispatchTarget target, DispatchItem item, ArrayList items, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.item = item;
        this.items = items;
    }

    @Override
    public final void run() {
        // The fields are copied to locals first; whatever the mode, the same
        // target.dispatch(owner, item, items) call is made.
        byte mode = this.mode;
        ArrayList items = this.items;
        DispatchItem item = this.item;
        DispatchTarget target = this.target;
        DispatchOwner owner = this.owner;
        switch (mode) {
            case 0:
                target.dispatch(owner, item, items);
                return;
            default:
                target.dispatch(owner, item, items);
                return;
        }
    }
}
