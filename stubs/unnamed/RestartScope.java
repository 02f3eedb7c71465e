// Stand-in for Compose runtime's RecomposeScopeImpl (ScopeUpdateScope): the restart group of one
// composable call; a state it read changing invalidates it, and recomposition re-runs its block.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public final Composer composer;
    final Composer.Group group;
    final RestartScope parent;
    /** The block that re-runs the call: set by updateScope at the end of each run (some callers set
     *  the field itself, under one of the names block, updateBlock, updater or d). */
    public Object d;
    public Object block;
    public Object updateBlock;
    public Object updater;
    LayoutNode node;
    PersistentHashMap locals;
    boolean disposed;

    RestartScope(Composer composer, Composer.Group group, RestartScope parent) {
        this.composer = composer;
        this.group = group;
        this.parent = parent;
    }

    public void updateScope(Function2 block) {
        this.d = block;
    }

    /** updateScope under the short name the compiled screens call. */
    public void e(Function2 block) {
        updateScope(block);
    }

    Function2 runner() {
        Object b = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : updater;
        return (Function2) b;
    }

    public void invalidate() {
        composer.invalidate(this);
    }

    int depth() {
        int n = 0;
        for (RestartScope s = parent; s != null; s = s.parent) n++;
        return n;
    }
}
