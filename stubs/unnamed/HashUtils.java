/*
 * Stands in for the helper R8 outlined from Kotlin data classes' hashCode (the 31-multiplier chain):
 * combine(hash, 31, field) = (hash + field's hash) * 31, a null field counting 0.
 */
package unnamed;

public final class HashUtils {
    public static int combine(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
