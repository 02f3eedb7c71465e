// CodeUtils stands in for an outlined data-class hashCode step (R8 merged): mixInt adds an int field.
package unnamed;

public final class CodeUtils {
    private CodeUtils() {}

    /** (acc + value) * multiplier */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
