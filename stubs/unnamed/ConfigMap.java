// Stand-in for CameraX's MutableOptionsBundle (CameraBindRunnable sets the analysis resolution in it): options by key.
package unnamed;

import java.util.HashMap;

public class ConfigMap extends HashMap<Object, Object> {
}
