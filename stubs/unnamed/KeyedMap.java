// Stand-in for androidx.collection's MutableScatterMap (containsKey, put).
package unnamed;

import java.util.HashMap;

public final class KeyedMap extends HashMap<Object, Object> {
}
