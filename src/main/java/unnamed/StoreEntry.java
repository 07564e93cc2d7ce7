/*
 * Pairs a key with its own newly created ValueStore and a disposable flag. Equality, hashing and
 * text behave as if a reference count were always 0.
 */
package unnamed;

public final class StoreEntry {
   public final Object key;
   public final ValueStore store;
   public boolean isDisposable;

   public StoreEntry(final Object key) {
      this.key = key;
      this.store = new ValueStore();
      this.isDisposable = false;
   }

   @Override
   public final boolean equals(final Object o) {
      // Equality needs equal keys, the very same store object and equal flags. Each constructor
      // call makes a new store, so two separately built entries are never equal.
      if (this != o) {
         if (o instanceof StoreEntry) {
            final StoreEntry other = (StoreEntry)o;
            if (this.key.equals(other.key)) {
               if (this.store != other.store) {
                  return false;
               }
               if (this.isDisposable == other.isDisposable) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A null key fails here, as it does in equals.
      final int keyHash = this.key.hashCode() * 31;
      // the reference count is always 0, so its term folds into the factor 31 * 31
      final int storeHash = (this.store.hashCode() + keyHash) * 961;
      return Boolean.hashCode(this.isDisposable) + storeHash;
   }

   @Override
   public String toString() {
      return "Entry(" + "key=" + this.key + ", " + "store=" + this.store + ", " + "refCount=" + 0 + ", " + "isDisposable=" + this.isDisposable + ')';
   }
}
