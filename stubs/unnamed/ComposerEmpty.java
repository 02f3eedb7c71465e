// Stand-in for Compose runtime's Composer.Companion.Empty under the name SubscriptionMenuKt gives it.
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}
