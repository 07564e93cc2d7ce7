/*
 * A SourceState that carries one SourceData reference, set at construction and never changed.
 */
package unnamed;

public final class WrappedSource extends SourceState {
   public final SourceData source;

   public WrappedSource(final SourceData source) {
      this.source = source;
   }
}
