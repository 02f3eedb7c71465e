// Stand-in for Compose runtime's Composer.Companion.Empty under the descriptive callers' name.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
