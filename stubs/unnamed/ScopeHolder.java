// Stand-in for Material 3's sheet animation spec holder (kind 5, with the sheet state), which the anchored state
// keeps and reads nothing from.
package unnamed;

public final class ScopeHolder implements DragHandlerFactory {
    public final int kind;
    public final Object owner;

    public ScopeHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
