// Stand-in for Compose UI unit's Density: a() = density, X() = fontScale.
package unnamed;

public class wf1 {
    public final float density;
    public final float fontScale;

    public wf1(float density, float fontScale) {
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
