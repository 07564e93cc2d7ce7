/*
 * Immutable key made of a previous hhf and an index. Two keys are equal only when both parts
 * match.
 */
package unnamed;

public final class PairKey extends hhf {
   public final hhf previous;
   public final int index;

   public PairKey(hhf previous, int index) {
      super();
      this.previous = previous;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PairKey) {
         PairKey key = (PairKey)other;
         if (key.previous.equals(this.previous) && key.index == this.index) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // For example, a previous hash of 7 with index 2 gives 7 + 62 = 69.
      return this.previous.hashCode() + this.index * 31;
   }
}
