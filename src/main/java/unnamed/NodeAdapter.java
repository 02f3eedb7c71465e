/*
 * Exposes the ModifierNode in an rl's field a through f(). equals is identity only, hashCode comes
 * from that node, and g does nothing.
 */
package unnamed;

public final class NodeAdapter extends lj3 {

    public final rl node;

    public NodeAdapter(rl node) {
        this.node = node;
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    @Override
    public ModifierNode f() {
        return this.node.a;
    }

    @Override
    public int hashCode() {
        return this.node.a.hashCode();
    }

    @Override
    public void g(ModifierNode modifierNode) {
    }
}
