// Stand-in for Compose foundation's TextContextMenuItem: its label and icon (0 = none).
package unnamed;

public final class ContextMenuItem implements ContextMenuComponent {
    public final String label;
    public final int iconId;

    public ContextMenuItem(String label, int iconId) {
        this.label = label;
        this.iconId = iconId;
    }
}
