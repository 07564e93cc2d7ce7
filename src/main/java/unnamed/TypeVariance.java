/*
 * Four variance kinds whose stored numbers 0 to 3 follow their declaration order.
 */
package unnamed;

public enum TypeVariance {
   IN(0), OUT(1), INV(2), STAR(3);

   public final byte number;

   public final int getNumber() { return (int)this.number; }
   TypeVariance(int value) {
      this.number = (byte)value;
   }
}
