/*
 * Immutable dotted name bound to a MessageRoot, used to prefix messages. child appends a segment
 * with ".", and withMessage joins the name and text with ": ". Either step just uses the other
 * part when one side is empty.
 */
package unnamed;

public final class ScopedTag {
    /**
     * Shared root instance with an empty name.
     */
    public static final ScopedTag EMPTY = new ScopedTag(MessageRoot.DEFAULT);

    public final MessageRoot root;

    public final String name;

    public ScopedTag(MessageRoot root) {
        this.root = root;
        this.name = "";
    }

    public final ScopedTag child(String s) {
        String current = this.name;
        // From an empty name, child("a") gives "a", and then child("b") gives "a.b".
        String childName = !current.isEmpty() ? StringJoins.concat3(current, ".", s) : s;
        return new ScopedTag(root, childName);
    }

    public final String withMessage(String s) {
        String current = this.name;
        if (current.isEmpty()) {
            return s;
        }
        // With name "a.b", withMessage("x") gives "a.b: x", and withMessage("") gives "a.b".
        if (s.isEmpty()) {
            return current;
        }
        return StringJoins.concat3(current, ": ", s);
    }

    public ScopedTag(MessageRoot root, String name) {
        this.root = root;
        this.name = name;
    }
}
