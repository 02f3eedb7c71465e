// Stand-in for Compose foundation's DraggableElement (Modifier.draggable): the drag state with its options, carried as a
// modifier element (no drags arrive under the stand-in).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class DraggableElement extends Modifier.Element {
    public final DragState state;
    public final Object orientation;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final SemanticsRole role;
    public final Function0 onDragStarted;

    public DraggableElement(DragState state, Object orientation, MutableInteractionSource interactionSource, boolean enabled, SemanticsRole role,
            Function0 onDragStarted) {
        super("draggable", state);
        this.state = state;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onDragStarted = onDragStarted;
    }
}
