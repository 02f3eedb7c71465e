/*
 * Computes the vertical offset for an item notchPx tall within the extent held in the low 32 bits
 * of size, keeping margin clear at each edge when the item fits.
 */
package unnamed;

public final class VerticalPlacement implements id3 {
   public final ab0 alignment;
   public final int margin;

   public VerticalPlacement(ab0 alignment, int margin) {
      this.alignment = alignment;
      this.margin = margin;
   }

   @Override
   public final int a(xq2 owner, long size, int notchPx) {
      int fill = (int)(size & 4294967295L);
      // If the item is too tall for both margins, it is centered instead. For example, fill 100,
      // margin 10 and notchPx 90 give round(10 / 2) = 5.
      if (notchPx >= fill - this.margin * 2) {
         return Math.round((float)(fill - notchPx) / 2.0F * 1.0F);
      } else {
         int aligned = this.alignment.a(notchPx, fill);
         // margin and fill - margin - notchPx are the lowest and highest offsets that keep both
         // margins, for example 10 and 60 for fill 100 and notchPx 30.
         return pf.m(aligned, this.margin, fill - this.margin - notchPx);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerticalPlacement) {
            VerticalPlacement that = (VerticalPlacement)other;
            if (this.alignment.equals(that.alignment) && this.margin == that.margin) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.margin) + Float.hashCode(this.alignment.a) * 31;
   }

   @Override
   public final String toString() {
      return DataClassHelpers.o(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
   }
}
