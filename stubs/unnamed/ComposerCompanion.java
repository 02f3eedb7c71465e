// Stand-in for Compose runtime's Composer.Companion: a = the Empty sentinel.
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
}
