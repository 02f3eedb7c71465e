/*
 * A mutable box holding a nullable Float that starts out as null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
