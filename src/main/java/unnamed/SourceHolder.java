/*
 * Contract exposing a Descriptor and a Source.
 */
package unnamed;

public interface SourceHolder {
    Descriptor getDescriptor();

    Source getSource();
}
