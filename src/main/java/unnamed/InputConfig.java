/*
 * Immutable width, height and format triple with value equality, so it can serve as a map key or
 * set element.
 */
package unnamed;

public final class InputConfig {
    public final int width;
    public final int height;
    public final int format;

    public InputConfig(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputConfig)) return false;
        int otherWidth = ((InputConfig) other).width;
        if (this.width != otherWidth) return false;
        int otherHeight = ((InputConfig) other).height;
        if (this.height != otherHeight) return false;
        int otherFormat = ((InputConfig) other).format;
        if (this.format != otherFormat) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the three fields compared in equals, so equal configs hash
        // alike.
        return Integer.hashCode(this.format) + Builders.mix(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints under the label InputConfigData rather than the class name, for example starting
        // InputConfigData(width=640, height=480, format=.
        return Strings.closeWith(new StringBuilder("InputConfigData(width=").append(this.width).append(", height=").append(this.height)
                .append(", format="), this.format, ')');
    }
}
