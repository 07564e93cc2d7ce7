/*
 * Walks one of several source types through the single Iterator interface, choosing the source
 * type by the kind byte fixed at construction: 0 a ReadOnlyList, 1 an Object array, 2 a
 * SnapshotStack, 3 an IndexedSource, 4 to 7 byte, int, long and short arrays, and any other value
 * a ViewGroup's children. hasNext, next and remove each switch on kind and cast source to match,
 * so a kind that does not fit the source's real type fails with ClassCastException on first use.
 * cursor is the only mutable state the three methods share.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class MultiTypeIterator implements Iterator, ReadOnlyMarker {
   public final byte kind;
   public final Object source;
   /**
    * Next position to read for most kinds; for kind 2 it instead counts the elements still to
    * return, starting at the stack size.
    */
   public int cursor;

   /**
    * No check is done here that kind matches the runtime type of source.
    */
   public MultiTypeIterator(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   public MultiTypeIterator(final Object[] array) {
      kind = 1;
      // Fails fast with NullPointerException on a null array rather than on the first hasNext.
      array.getClass();
      source = array;
   }

   @Override
   public final boolean hasNext() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
         case 0:
            return cursor < ((ReadOnlyList)source).size();
         case 1:
            return cursor < ((Object[])source).length;
         case 2:
            // Kind 2 counts down, so iteration ends when cursor reaches zero.
            return cursor > 0;
         case 3:
            return cursor < ((IndexedSource)source).count();
         default:
            // This default branch serves the ViewGroup kind; Java matches every numbered case
            // first wherever it appears in the switch.
            return cursor < ((ViewGroup)source).getChildCount();
         case 5:
            return cursor < ((int[])source).length;
         case 6:
            return cursor < ((long[])source).length;
         case 7:
            return cursor < ((short[])source).length;
         case 4:
            return cursor < ((byte[])source).length;
      }
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
         case 0:
            if (hasNext()) {
               ReadOnlyList list = (ReadOnlyList)source;
               return list.get(this.cursor++);
            }
            IllegalArgs.noSuchElement();
            return null;

         case 1:
            try {
               return ((Object[])source)[this.cursor++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // On overrun the post-increment has already run, so cursor is stepped back to stay
               // at the array length before the error is reported.
               this.cursor--;
               IteratorErrors.outOfRange(e.getMessage());
               return null;
            }

         case 2: {
            ObjectStack holder = (SnapshotStack) source;
            // With size 3 cursor goes 3, 2, 1, giving indices 0, 1, 2, so elements come out from
            // index 0 upward.
            int pos = holder.size - this.cursor--;
            return holder.elements[pos];
         }

         case 3: {
            IndexedSource list = (IndexedSource)source;
            return list.elementAt(this.cursor++);
         }

         case 4: {
            int index = this.cursor;
            byte[] unicodes = (byte[])source;
            if (index < unicodes.length) {
               this.cursor = index + 1;
               byte unicode = unicodes[index];
               return new UnsignedByte(unicode);
            }
            IteratorErrors.outOfRange(String.valueOf(index));
            return null;
         }

         case 5: {
            int index = this.cursor;
            int[] unicodes_2 = (int[])source;
            if (index < unicodes_2.length) {
               this.cursor = index + 1;
               int unicode = unicodes_2[index];
               return new UnsignedInt(unicode);
            }
            IteratorErrors.outOfRange(String.valueOf(index));
            return null;
         }

         case 6: {
            int index = this.cursor;
            long[] unicodes_4 = (long[])source;
            if (index < unicodes_4.length) {
               this.cursor = index + 1;
               long unicode = unicodes_4[index];
               return new UnsignedLong(unicode);
            }
            IteratorErrors.outOfRange(String.valueOf(index));
            return null;
         }

         case 7: {
            int index = this.cursor;
            short[] unicodes = (short[])source;
            if (index < unicodes.length) {
               this.cursor = index + 1;
               short unicode = unicodes[index];
               return new UnsignedShort(unicode);
            }
            IteratorErrors.outOfRange(String.valueOf(index));
            return null;
         }

         default: {
            ViewGroup group = (ViewGroup)source;
            // getChildAt yields null for an index outside the children, which is how running past
            // the end is detected here.
            View childAt = group.getChildAt(this.cursor++);
            if (childAt != null) {
               return childAt;
            }
            Preconditions2.indexOutOfBounds();
            return null;
         }
      }
   }

   /**
    * Only the ViewGroup kind supports removal: stepping cursor back and removing that child
    * deletes the view next just returned, and the following child shifts into that index, so the
    * next call does not skip it.
    */
   @Override
   public final void remove() {
      switch(kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            --cursor;
            ((ViewGroup)source).removeViewAt(cursor);
            return;
         case 5:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 6:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 7:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 4:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   /**
    * cursor starts at the stack size read here, so the iteration covers only the elements present
    * at construction.
    */
   public MultiTypeIterator(SnapshotStack list) {
      kind = 2;
      source = list;
      cursor = list.size;
   }
}
