/*
 * Appends chars into a fixed-size array whose write position is the inherited count, then copies
 * them out through the base class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CharArrayBuilder extends FixedArrayBuffer<char[]> {
   @NotNull
   public final char[] content;

   public CharArrayBuilder(int capacity) {
      super(capacity);
      this.content = new char[capacity];
   }

   /**
    * Reports the backing array's full length, not the number of chars appended so far.
    */
   @Override
   public int getLength(@NotNull char[] array) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   public final void append(char c) {
      char[] content = this.content;
      // Reads the slot before advancing the count, so successive appends fill indexes 0, 1, 2 in
      // order.
      int position = this.getCount();
      this.setCount(position + 1);
      content[position] = c;
   }

   @NotNull
   public final char[] toArray() {
      // The result array is sized by the inherited totalLength() and filled by copyInto from
      // content.
      return this.copyInto(this.content, new char[this.totalLength()]);
   }
}
