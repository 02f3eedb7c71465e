// Stand-in for Compose runtime's Composer.Empty under the descriptive callers' name.
package unnamed;

public final class Composables {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
}
