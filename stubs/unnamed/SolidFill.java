// Stand-in for Compose UI's SolidColor brush: one packed colour.
package unnamed;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
