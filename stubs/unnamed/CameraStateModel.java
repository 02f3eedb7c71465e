// CameraStateModel stands in for the camera model whose state the merged coroutine combines (camera fragments; not in the
// sources): q is one of the flows combined, b.a.n another.
package unnamed;

public final class CameraStateModel {
    public uy1 q;
    public Holder b;

    public static final class Holder {
        public Inner a;
    }

    public static final class Inner {
        public uy1 n;
    }
}
