package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty server list of a catalog that has not loaded yet (the shared empty list). */
public final class NoItems {
    public static final List<Server> INSTANCE = Collections.emptyList();

    private NoItems() {
    }
}
