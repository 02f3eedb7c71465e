// HashMath stands in for an outlined data-class hashCode step (R8 merged): mixFloat adds a float field's hash.
package unnamed;

public final class HashMath {
    private HashMath() {}

    /** (acc + Float.hashCode(value)) * multiplier */
    public static int mixFloat(int acc, float value, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
