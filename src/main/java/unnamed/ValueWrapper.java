/*
 * Wraps an lx8 value as a WarningLog that returns it from getType. Equality and hashing depend
 * only on that value, so wrappers around equal values match as map keys.
 */
package unnamed;

public final class ValueWrapper extends WarningLog {
   public final lx8 type;

   public ValueWrapper(lx8 type) {
      this.type = type;
   }

   @Override
   public final lx8 getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ValueWrapper) {
            lx8 otherType = ((ValueWrapper)other).type;
            if (this.type.equals(otherType)) {
               return true;
            }
         }

         return false;
      }
   }
}
