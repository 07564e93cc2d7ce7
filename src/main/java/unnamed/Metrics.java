package unnamed;

public interface Metrics {
   float getScale();

   long getWidth();

   long getHeight();

   long getOffset();

   default float getPadding() {
      return (float)16;
   }

   default float getMaxExtent() {
      return Float.MAX_VALUE;
   }

   /**
    * Width and height are packed into one long; the default is 48 by 48.
    */
   default long getSize() {
      return PackedSize.pack((float)48, (float)48);
   }

   default float getElevation() {
      return (float)2;
   }
}
