package unnamed;

import java.util.Collections;
import java.util.Map;

/** No latency known yet for any server of a catalog (the shared empty map). */
public final class NoEntries {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();

    private NoEntries() {
    }
}
