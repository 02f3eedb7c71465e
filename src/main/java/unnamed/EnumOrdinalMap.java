/*
 * Fills ORDINAL_MAP once at class load, mapping ordinals 0 to 8 onto 1 to 9. Ordinal 6 maps to 3,
 * and ordinals 2 to 5 move up to 4 to 7.
 */
package unnamed;

// Maps enum ordinals to the case labels of a generated switch.
public abstract class EnumOrdinalMap {
   public static final int[] ORDINAL_MAP;

   static {
      // Sized by the Hashing.values(9) count, and slots that are never written stay 0.
      ORDINAL_MAP = new int[Hashing.values(9).length];
      // Each store sits in its own try, so a NoSuchFieldError leaves only that slot at 0.
      try {
         ORDINAL_MAP[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[3] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[4] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[5] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[8] = 9;
      } catch (NoSuchFieldError e) {
      }

   }
}
