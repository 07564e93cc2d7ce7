/*
 * A request body that writes name=value pairs joined by '&' under the form-urlencoded media type.
 * writeEntries serves both paths: contentLength writes into a scratch SegmentBuffer and returns
 * its size, and writeTo writes straight into the sink's buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormUrlEncodedBody extends RequestPayload {
   public final List names;
   public final List values;
   public static final MediaTypeValue CONTENT_TYPE;

   static {
      RegexPattern tokenPattern = MediaTypeValue.TOKEN_PATTERN;
      CONTENT_TYPE = MediaTypes.parse("application/x-www-form-urlencoded");
   }

   public FormUrlEncodedBody(ArrayList names, ArrayList values) {
      this.names = ImmutableLists.copyOf(names);
      this.values = ImmutableLists.copyOf(values);
   }

   @Override
   public final long contentLength() {
      return this.writeEntries((OutputSink)null, true);
   }

   @Override
   public final void writeTo(final OutputSink sink) {
      this.writeEntries(sink, false);
   }

   /**
    * With countOnly the sink is ignored and may be null; otherwise the result is 0. Example: names
    * [a, bc] and values [1, 2] write a=1&bc=2, a count of 8. Values are read by the same index as
    * names, so values needs at least as many entries.
    */
   public final long writeEntries(final OutputSink sink, final boolean countOnly) {
      SegmentBuffer buffer;
      if (countOnly) {
         buffer = new SegmentBuffer();
      } else {
         sink.getClass();
         buffer = sink.buffer;
      }
      final List names = this.names;
      int size = names.size();
      for (int i = 0; i < size; ++i) {
         if (i > 0) {
            // 38 is '&', written only between pairs; 61 is '='. Names and values are written as
            // given, with no percent-encoding here.
            buffer.writeByte(38);
         }
         buffer.writeUtf8((String)names.get(i));
         buffer.writeByte(61);
         buffer.writeUtf8((String)this.values.get(i));
      }
      long c;
      if (countOnly) {
         c = buffer.size;
         buffer.clear();
      } else {
         c = 0L;
      }
      return c;
   }
}
