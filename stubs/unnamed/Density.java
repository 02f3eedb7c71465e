// Stand-in for Compose UI unit's Density: a() = density, X() = fontScale.
package unnamed;

public class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float a() {
        return density;
    }

    public float X() {
        return fontScale;
    }
}
