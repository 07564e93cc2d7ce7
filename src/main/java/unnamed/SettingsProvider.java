/*
 * Wraps the supplier's Set in a new ProvidedSet on every get call.
 */
package unnamed;

import java.util.Set;

public final class SettingsProvider implements LazyProvider {

   public final ValueSupplier provider;

   public SettingsProvider(ValueSupplier provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // A supplier result that is not a Set throws ClassCastException here.
      Set key = (Set)this.provider.get();
      ProvidedSet result = new ProvidedSet(key);


      return result;
   }
}
