// Stand-in for kotlin.collections.EmptySet (R8's name): b = the empty set.
package unnamed;

import java.util.Set;

public final class ls1 {
    public static final Set b = kotlin.collections.SetsKt.emptySet();
}
