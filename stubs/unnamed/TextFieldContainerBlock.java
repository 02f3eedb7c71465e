// Stand-in for Material 3's text field container block: the container drawn for the field's state,
// colours and shape (the stand-in records it as a node).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContainerBlock implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableInteractionSource source;
    public final ComponentColors colors;
    public final Shape shape;

    public TextFieldContainerBlock(boolean enabled, MutableInteractionSource source, ComponentColors colors, Shape shape) {
        this.enabled = enabled;
        this.source = source;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).emit("TextFieldContainer", enabled ? "enabled" : "disabled", Modifier.Companion);
        return Unit.INSTANCE;
    }
}
