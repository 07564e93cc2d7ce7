/*
 * Builds, once at class initialisation, an immutable view of a collection holding one
 * DefaultProvider. A failure while creating it is rethrown as ServiceConfigurationError, which
 * aborts class initialisation.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
   public static final Collection providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      providers = (Collection) SequenceUtils.toCollection(SequenceUtils.asSequence(iterator));
   }
}
