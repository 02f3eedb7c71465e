// Stand-in for Compose UI layout's LocalPinnableContainer: none unless a lazy item provides one.
package unnamed;

public final class PinningLocals {
    public static final CompositionLocalKey localPinnableParent = new CompositionLocalKey(() -> null);
}
