/*
 * A named resource whose value is either given at construction or produced on first read by a
 * ValueLoader. It also records its creation time and keeps mutable attempt and retry counters.
 * Subclasses supply the raw bytes and their count.
 */
package unnamed;

public abstract class LazyResource {
   private final String name;
   private final long createdAtMillis;
   private int attempts;
   private int retryCount;
   private Object value;
   private ValueLoader source;

   public LazyResource(String name, ValueLoader source) {
      this.name = name;
      this.source = source;
      this.createdAtMillis = System.currentTimeMillis();
   }

   public LazyResource(String name, Object value) {
      this.name = name;
      this.value = value;
      this.createdAtMillis = System.currentTimeMillis();
   }

   public abstract byte[] readBytes();

   public abstract int getByteCount();

   public int getAttempts() {
      return this.attempts;
   }

   public void setAttempts(final int n) {
      this.attempts = n;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   public void setRetryCount(final int n) {
      this.retryCount = n;
   }

   public long getCreatedAtMillis() {
      return this.createdAtMillis;
   }

   public String getName() {
      return this.name;
   }

   /**
    * A loaded non-null value is cached, so the loader runs once. A loader that returns null leaves
    * value null, so the next call loads again. Without a loader, a null value stays null.
    */
   public Object getValue() {
      Object o = this.value;
      if (o == null) {
         final ValueLoader source = this.source;
         if (source != null) {
            o = source.load();
            this.value = o;
         }
      }
      return o;
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
