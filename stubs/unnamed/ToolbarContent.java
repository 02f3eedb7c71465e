// Stand-in for the composable lambda of Compose's text toolbar host (kind 2): the content inside a Box with the
// host's modifier.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final Modifier modifier;
    public final SnapshotState state;
    public final Function2 content;
    public final int kind;

    public ToolbarContent(Modifier modifier, SnapshotState state, Function2 content, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startContainer("Box", modifier);
        content.invoke(c, 0);
        c.endContainer();
        return kotlin.Unit.INSTANCE;
    }
}
