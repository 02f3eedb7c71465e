// Stand-in for Compose graphics' AndroidCanvas over a bitmap.
package unnamed;

public class kj extends Canvas {
    public final nm bitmap;

    public kj(nm bitmap) {
        this.bitmap = bitmap;
    }
}
