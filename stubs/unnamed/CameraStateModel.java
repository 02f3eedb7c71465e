// CameraStateModel stands in for the camera model whose state the merged coroutine combines (camera fragments; not in the
// sources): q is one of the flows combined, b.a.n another.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class CameraStateModel {
    public Flow<Object> q;
    public Holder b;

    public static final class Holder {
        public Inner a;
    }

    public static final class Inner {
        public Flow<Object> n;
    }
}
