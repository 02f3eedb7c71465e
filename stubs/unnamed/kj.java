// Stand-in for Compose graphics' AndroidCanvas over a bitmap.
package unnamed;

public class kj extends kp0 {
    public final nm bitmap;

    public kj(nm bitmap) {
        this.bitmap = bitmap;
    }
}
