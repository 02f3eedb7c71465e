// Stand-in for the derived values of Compose foundation's AnchoredDraggableState: kind 0 the target value (where
// the offset would settle with no velocity), kind 1 the closest value (the anchor nearest the offset). Before the
// offset is placed both are the current value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundHandler implements Function0<Object> {
    public final OffsetState state;
    public final int kind;

    public BoundHandler(OffsetState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object current = ((MutableValue) state.draggedItem).getValue();
        float offset = ((FloatAnimatable) state.offsetState).floatValue();
        if (Float.isNaN(offset)) {
            return current;
        }
        if (kind == 0) {
            return state.calculateTarget(offset, 0f, current);
        }
        Object nearest = state.getLayoutInfo().nearestAnchor(offset);
        return nearest != null ? nearest : current;
    }
}
