// Stand-in for Compose UI's Modifier.Node as its own delegate (node) with its attached state.
package unnamed;

public class ModifierNodeBase extends ChainNode {
    public final ModifierNodeBase node = this;

    public boolean getAttached() {
        return isAttached;
    }
}
