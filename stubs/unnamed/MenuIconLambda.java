// Stand-in for merged context-menu icon bodies (by kind), as SwitchLambda kind 8 builds kind 0 (an item's icon).
package unnamed;

public final class MenuIconLambda {
    public final int kind;
    public final Object item;

    public MenuIconLambda(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }
}
