package unnamed;

/**
 * Two request modes, a general one and a fallback one.
 */
public enum FetchMode {
    GENERAL,
    FALLBACK
}
