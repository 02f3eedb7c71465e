// Stand-in for Material 3's text field container block (R8 name zc3): the container drawn for the field's state,
// colours and shape (the stand-in records it as a node).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class zc3 implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableInteractionSource source;
    public final vy5 colors;
    public final vc5 shape;

    public zc3(boolean enabled, MutableInteractionSource source, vy5 colors, vc5 shape) {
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
