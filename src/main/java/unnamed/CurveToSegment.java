/*
 * Immutable value holding a curve segment's start and end points, with field-wise equality, a
 * matching hash and a labelled string form.
 */
package unnamed;

public final class CurveToSegment extends FlagsBase {
   public final float startX;
   public final float startY;
   public final float endX;
   public final float endY;

   public CurveToSegment(float startX, float startY, float endX, float endY) {
      super(2);
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
   }

   /**
    * Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
    * Float.hashCode, used for the hash, also separates the two zeros.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurveToSegment)) {
         return false;
      } else {
         CurveToSegment segment = (CurveToSegment)other;
         if (Float.compare(this.startX, segment.startX) != 0) {
            return false;
         } else if (Float.compare(this.startY, segment.startY) != 0) {
            return false;
         } else if (Float.compare(this.endX, segment.endX) != 0) {
            return false;
         } else {
            return Float.compare(this.endY, segment.endY) == 0;
         }
      }
   }

   public int hashCode() {
      int hash = Float.hashCode(this.startX);
      hash = FloatHashing.mix(FloatHashing.mix(hash * 31, this.startY, 31), this.endX, 31);
      return Float.hashCode(this.endY) + hash;
   }

   public String toString() {
      float x1 = this.startX;
      float y1 = this.startY;
      float x2 = this.endX;
      float y2 = this.endY;
      // The start point is printed as x1 and y1, the end point as x2 and y2.
      return Builders.concat("ReflectiveCurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(")").toString();
   }
}
