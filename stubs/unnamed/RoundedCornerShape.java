// Stand-in for Compose foundation's RoundedCornerShape: the corner radius in dp.
package unnamed;

public final class RoundedCornerShape implements Shape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
