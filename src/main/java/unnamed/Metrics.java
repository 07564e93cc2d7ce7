/*
 * Scale and size values for implementers, with defaults for padding, maximum extent, elevation and
 * size.
 */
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

   default long getSize() {
      // Packs the raw bits of two 48f floats into one long, high word then low word. The mask
      // stops the low word from sign-extending.
      return ((long) Float.floatToRawIntBits(48f) << 32) | (Float.floatToRawIntBits(48f) & 0xFFFFFFFFL);
   }

   default float getElevation() {
      return (float)2;
   }
}
