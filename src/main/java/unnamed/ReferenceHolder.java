/*
 * Keeps the starting TrackedValue next to a current one that starts equal to it and can be
 * replaced later.
 */
package unnamed;

public final class ReferenceHolder {
    public final TrackedValue initial;
    public TrackedValue current;

    public ReferenceHolder(TrackedValue reference) {
        this.initial = reference;
        this.current = reference;
    }
}
