/*
 * Fixed-size list view over an Object array that keeps its entries in every second slot, starting
 * at offset. f() always answers true.
 */
package unnamed;

import java.util.Objects;

public final class ArraySubList extends a08 {
   public transient final Object[] elements;
   public transient final int offset;
   public transient final int length;

   public ArraySubList(int offset, int length, Object[] elements) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean f() {
      return true;
   }

   @Override
   public final Object get(int index) {
      mk6.d(index, this.length);
      // The slot is 2*index plus offset, so with offset 1, index 2 reads slot 5. A null slot
      // throws.
      Object element = this.elements[index + index + this.offset];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
