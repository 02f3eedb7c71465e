// CameraCallback stands in for the (ActiveCamera) -> Unit callback camera-pipe's ActiveCamera is given: it is told
// when the camera's last holder lets it go (DispatchTask kind 6).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CameraCallback extends Function1 {
}
