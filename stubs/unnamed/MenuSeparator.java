// Stand-in for Compose foundation's TextContextMenuSeparator.
package unnamed;

public final class MenuSeparator implements ContextMenuComponent {
    public static final MenuSeparator INSTANCE = new MenuSeparator();
}
