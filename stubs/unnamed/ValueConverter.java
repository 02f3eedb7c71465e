// Stand-in for Compose animation's TwoWayConverter as the merged animation blocks read it: its conversion function.
package unnamed;

public final class ValueConverter {
    public final Consumer convert;
    /** convertToVector, as UiHelpers names it: the same conversion function. */
    public final Consumer toVector;

    public ValueConverter(Consumer convert) {
        this.convert = convert;
        this.toVector = convert;
    }
}
