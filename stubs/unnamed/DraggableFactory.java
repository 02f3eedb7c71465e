// Stand-in for the composed-modifier factory of Compose foundation's draggable: given the modifier, the composer and the
// changed flags, the draggable element with its own interaction source.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DraggableFactory implements Function3<Object, Object, Object, Object> {
    public final MutableInteractionSource interactionSource;
    public final DragState state;
    public final boolean enabled;
    public final SemanticsRole role;
    public final Function0 onDragStarted;

    public DraggableFactory(MutableInteractionSource interactionSource, DragState state, boolean enabled, SemanticsRole role, Function0 onDragStarted) {
        this.interactionSource = interactionSource;
        this.state = state;
        this.enabled = enabled;
        this.role = role;
        this.onDragStarted = onDragStarted;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(new DraggableElement(state, null, interactionSource, enabled, role, onDragStarted));
    }
}
