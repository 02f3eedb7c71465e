// Stand-in for camera-pipe's CameraMetadata (unwrapAs): CameraCharacteristicsCache is one.
package unnamed;

import kotlin.reflect.KClass;

public interface CameraCharacteristicsWrapper {
    Object lookup(KClass type);
}
