// Stand-in for Compose foundation's BorderStroke: width (dp) and colour, carried as values.
package unnamed;

public final class BorderStrokeSpec {
    public final float width;
    public final long color;

    public BorderStrokeSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
