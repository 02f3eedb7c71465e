// Stand-in for Compose graphics' AndroidImageBitmap: a = the platform bitmap, a() = its config.
package unnamed;

import android.graphics.Bitmap;

public class nm {
    public final Bitmap a;
    public final int config;

    public nm(Bitmap bitmap, int config) {
        this.a = bitmap;
        this.config = config;
    }

    public int a() {
        return config;
    }
}
