// Stand-in for the content lambdas of Compose material3 composables under the merged-lambda name ContentLambda gives
// them; kind 1 is Button's inner row: a Row padded by the content padding that runs the RowScope content.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public final PaddingSpec padding;
    public final Function3 content;

    public ComposableBlock(int kind, PaddingSpec padding, Function3 content) {
        this.kind = kind;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        Composer c = (Composer) composer;
        Modifier modifier = this.padding == null ? null
                : Modifier.Companion.element("padding", this.padding.start + "," + this.padding.top + "," + this.padding.end + "," + this.padding.bottom);
        c.startContainer("Row", modifier);
        this.content.invoke(RowScopeInstance.a, c, 6);
        c.endContainer();
        return Unit.INSTANCE;
    }
}
