// Stand-in for Compose UI's ComposeUiNode.Companion, which SubscriptionMenuKt only touches (R8's class-init read).
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {}
}
