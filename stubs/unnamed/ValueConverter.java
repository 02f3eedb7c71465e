// Stand-in for Compose animation's TwoWayConverter as the merged animation blocks read it: its conversion function.
package unnamed;

public final class ValueConverter {
    public final Consumer convert;

    public ValueConverter(Consumer convert) {
        this.convert = convert;
    }
}
