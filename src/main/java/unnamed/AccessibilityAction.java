/*
 * Value pairing a label with an action function, where equality, hashing and the text form all
 * cover both fields and either field may be null.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String label, Function actionHandler) {
        this.label = label;
        this.action = actionHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AccessibilityAction) || !Intrinsics.areEqual(this.label, ((AccessibilityAction) obj).label) || !Intrinsics.areEqual(this.action, ((AccessibilityAction) obj).action)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Label hash times 31 plus action hash, nulls counting as 0; e.g. label hash 2 and action
        // hash 5 give 67.
        int hashCode = (this.label != null ? this.label.hashCode() : 0) * 31;
        return hashCode + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
