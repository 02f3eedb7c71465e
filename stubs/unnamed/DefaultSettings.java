// Stand-in for kotlin.collections.EmptyList under the name its callers give it.
package unnamed;

import java.util.List;

public final class DefaultSettings {
    public static final List emptyList = kotlin.collections.CollectionsKt.emptyList();
}
