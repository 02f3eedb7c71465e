/*
 * Punycode helpers: the ACE prefix "xn--" as a ByteSequence, bias adaptation and
 * digit-to-character mapping.
 */
package unnamed;

public abstract class PunycodeHelper {
    public static final ByteSequence ACE_PREFIX;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        ACE_PREFIX = ByteSequences.encode("xn--");
    }

    /**
     * Example: adaptBias(1000, 2, false) halves 1000 to 500, adds 500/2 for 750, divides once by
     * 35 to 21 while adding 36, and returns 21*36/59 + 36 = 48.
     */
    public static int adaptBias(int i, int i2, boolean z) {
        int i3;
        if (z) {
            i3 = i / 700;
        } else {
            i3 = i / 2;
        }
        int i4 = (i3 / i2) + i3;
        int i5 = 0;
        while (i4 > 455) {
            i4 /= 35;
            i5 += 36;
        }
        return ((i4 * 36) / (i4 + 38)) + i5;
    }

    public static int digitToBasic(int i) {
        // Digits 0 to 25 become 'a' to 'z'; 26 to 35 become '0' to '9', since 26 + 22 is 48.
        if (i < 26) {
            return i + 97;
        }
        if (i >= 36) {
            FunctionDispatcher.failWithIndex(i, "unexpected digit: ");
            return 0;
        }
        return i + 22;
    }
}
