/*
 * Source whose constructor only hands its handle to DelegatingSource.
 */
package unnamed;

public final class SourceAdapter extends DelegatingSource {

    public SourceAdapter(SourceHandle source) {
        super(source);
    }
}
