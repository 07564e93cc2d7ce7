package unnamed;

/**
 * Holds a state that can be read and replaced.
 */
public interface StateHolder {
    /**
     * Sets the state for the element.
     * @param state Desired state
     * */
    void setState(final HeldState state);

    /**
     * Gets the current state for the element.
     * @return Current state
     * */
    HeldState getState();
}
