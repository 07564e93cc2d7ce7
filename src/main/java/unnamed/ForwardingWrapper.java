/*
 * GeneratedMessageSchema subtype that only forwards its SchemaParams to the parent constructor.
 */
package unnamed;

public final class ForwardingWrapper extends GeneratedMessageSchema {
    public ForwardingWrapper(SchemaParams params) {
        super(params);
    }
}
