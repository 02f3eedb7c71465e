/*
 * Holds a zero index constant and the long that fc4.o returns for four zero arguments.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int ZERO_INDEX;
    public static final long ZERO_PACKED;

    static {
        ZERO_INDEX = 0;
        ZERO_PACKED = fc4.o(ZERO_INDEX, ZERO_INDEX, ZERO_INDEX, ZERO_INDEX);
    }
}
