// Stand-in for Compose runtime's Composer.Companion.Empty under the name UiHelpers gives it.
package unnamed;

public final class ComposerSlots {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerSlots() {}
}
