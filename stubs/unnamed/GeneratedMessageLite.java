// Stands in for com.google.protobuf.GeneratedMessageLite (protobuf-lite is not served): a message answers the
// runtime's questions through v(method, other), and the default instance of each message class is kept here.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    /** MethodToInvoke.NEW_BUILDER as R8 unboxed it (ordinal 4, plus one). */
    public static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** dynamicMethod: each message's answer to one runtime question. */
    public abstract Object v(int method, GeneratedMessageLite other);

    /** createBuilder. */
    public final Object q() {
        return v(NEW_BUILDER, null);
    }
}
