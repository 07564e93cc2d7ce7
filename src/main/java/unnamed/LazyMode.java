package unnamed;

/**
 * Thread-safety of a lazy value, named as kotlin.LazyThreadSafetyMode.
 */
public enum LazyMode {
    NONE
}
