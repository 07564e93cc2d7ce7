/*
 * GeneratedMessageBase subclass that only forwards its SchemaParams to the superclass constructor.
 */
package unnamed;

public final class ReadOnlyWrapper extends GeneratedMessageBase {

    public ReadOnlyWrapper(SchemaParams schemaParams) {
        super(schemaParams);
    }
}
