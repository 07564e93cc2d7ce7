/*
 * Resolves element names to indices for serialization descriptors and checks descriptors for a
 * marker annotation. When a descriptor does not know a name, an optional per-descriptor name map
 * is consulted. That map is built once and cached in the context's ConcurrentHashMap, keyed first
 * by descriptor and then by indexCache.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ElementIndexLookup {

   /**
    * Single key under which each descriptor's name-to-index map is stored inside that descriptor's
    * nested map.
    */
   public static final CacheKey indexCache = new CacheKey();

   /**
    * Returns -3 when the name is still unknown, even after the name map was checked.
    */
   public static final int findElementIndex(ElementDescriptor descriptor, LookupContext ctx, String name) {
      validateDescriptor(ctx, descriptor);
      int index = descriptor.getElementIndex(name);
      // -3 marks a name the descriptor does not know
      if (index == -3) {
         SerializerFactory config = ctx.config;
         // The name map is only consulted when useNameMap is on; otherwise -3 is returned as the
         // descriptor gave it.
         if (config.useNameMap) {
            CacheHolder cacheHolder = ctx.cache;
            TaskDispatcher task = new TaskDispatcher(descriptor, ctx, (byte) 6);
            ConcurrentHashMap cacheMap = (ConcurrentHashMap) cacheHolder.map;
            Map innerMap = (Map) cacheMap.get(descriptor);
            CacheKey key = indexCache;
            Object raw = innerMap != null ? innerMap.get(key) : null;
            Map<String, Integer> mapping = raw != null ? (Map<String, Integer>) raw : null;
            // On a cache miss, the map is built by the TaskDispatcher and stored under the
            // descriptor. A nested map with capacity 2 is created if none exists yet.
            if (mapping == null) {
               mapping = (Map<String, Integer>) task.invoke();
               Map nestedMap = (Map) cacheMap.get(descriptor);
               if (nestedMap == null) {
                  nestedMap = new ConcurrentHashMap(2);
                  cacheMap.put(descriptor, nestedMap);
               }
               nestedMap.put(key, mapping);
            }
            Integer found = mapping.get(name);
            return found != null ? found.intValue() : -3;
         }
      }
      return index;
   }

   public static final int getElementIndexOrThrow(ElementDescriptor descriptor, LookupContext ctx, String name, String errorMessage) {
      int index = findElementIndex(descriptor, ctx, name);
      if (index == -3) {
         // errorMessage is appended with no separator, e.g. "Foo does not contain element with
         // name 'bar'" directly followed by the caller's text.
         throw new LookupException(descriptor.getSerialName() + " does not contain element with name '" + name + '\'' + errorMessage);
      }
      return index;
   }

   public static final boolean hasMarkerAnnotation(LookupContext ctx, ElementDescriptor descriptor) {
      SerializerFactory config = ctx.config;
      // When assumeMarked is set, the answer is true without looking at the annotations.
      if (!config.assumeMarked) {
         Iterable annotations = (Iterable) descriptor.getAnnotations();
         // An empty Collection skips the loop and returns false; other iterables are always
         // scanned.
         if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
            Iterator iterator = annotations.iterator();
            while (iterator.hasNext()) {
               Object annotation = iterator.next();
               if (((Annotation) annotation) instanceof MarkerAnnotation) {
                  return true;
               }
            }
         }
         return false;
      } else {
         return true;
      }
   }

   public static final void validateDescriptor(LookupContext ctx, ElementDescriptor descriptor) {
      SharedUtils.matches(descriptor.getKind(), MessageKeys.TARGET_KIND);
   }
}
