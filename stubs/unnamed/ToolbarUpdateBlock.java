// Stand-in for the coroutine block a toolbar node launches to update its host's toolbar. The stand-in host shows no
// toolbar, so there is nothing to update.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarUpdateBlock implements Function2<Object, Object, Object> {
    public final ToolbarNode node;
    public final ToolbarHost host;
    public final int kind;

    public ToolbarUpdateBlock(ToolbarNode node, ToolbarHost host, Object completion, int kind) {
        this.node = node;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
