/*
 * HolderBase subtype that holds one SourceSpec, given at construction.
 */
package unnamed;

public final class SourceHolder2 extends HolderBase {

    public final SourceSpec source;

    public SourceHolder2(SourceSpec borders) {
        this.source = borders;
    }
}
