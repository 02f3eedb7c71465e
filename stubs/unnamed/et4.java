// Stand-in for Compose foundation's RoundedCornerShape: the corner radius in dp.
package unnamed;

public final class et4 implements Shape {
    public final float radius;

    public et4(float radius) {
        this.radius = radius;
    }
}
