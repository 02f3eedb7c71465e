// Stands in for the camera library's camera-manager source (CameraX is not served): its threads b and manager d.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraManagerSource {
    public final CameraThreads b;
    public final CameraManager d;

    public CameraManagerSource(Context context, CameraThreads threads) {
        this.b = threads;
        this.d = context.getSystemService(CameraManager.class);
    }
}
