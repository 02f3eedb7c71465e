// CameraListenerHolder stands in for CameraX's combined camera-device state callback holder: the callbacks that
// CameraStateDispatcher hands each camera event to, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CameraListenerHolder {
    public final List listeners = new ArrayList();
}
