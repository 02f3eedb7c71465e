// Stand-in for a Compose runtime source-information marker R8 left in the layout scopes' bodies: it records nothing
// here.
package unnamed;

public final class ScopeMarkers {
    private ScopeMarkers() {}

    public static void mark(int key, int count, Composer composer, boolean isNode) {
    }
}
