// Stand-in for Compose UI graphics' AndroidPathEffect: a platform PathEffect carried for a stroke.
package unnamed;

import android.graphics.PathEffect;

public final class yn {
    public final PathEffect nativePathEffect;

    public yn(PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}
