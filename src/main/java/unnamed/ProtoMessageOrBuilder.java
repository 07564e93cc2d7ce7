/*
 * Read contract offering the default instance and an initialization check.
 */
package unnamed;

public interface ProtoMessageOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
