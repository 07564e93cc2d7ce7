/*
 * Adds nothing to GeneratedMessageBase; the constructor only forwards its SchemaParams.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageBase {
    public ProtoMessageBuilder(SchemaParams schemaParams) {
        super(schemaParams);
    }
}
