/*
 * Mirrors a press into a snapshot state. invoke starts collecting interactions.a in the caller's
 * scope, and each value it gives rewrites pressed. The collection runs as long as that scope does.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Press tracking (kind 1): collects the interaction source in the effect's scope; a press sets
 * pressed, a release or cancel clears it.
 */
public final class PressTrackingEffect implements Function2 {
    public final MutableInteractionSource interactions;
    public final SnapshotMutableState pressed;
    public final Continuation completion;
    public final int kind;

    public PressTrackingEffect(MutableInteractionSource interactions, SnapshotMutableState pressed, Continuation completion, int kind) {
        this.interactions = interactions;
        this.pressed = pressed;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Function2<Object, Object, Object> onInteraction = (interaction, c) -> {
            // pressed becomes true only for an interaction equal to the string "press"; every
            // other value, a release or cancel among them, sets it false.
            pressed.setValue("press".equals(interaction));
            return kotlin.Unit.INSTANCE;
        };
        // launchIn starts the collection in scope and returns at once, so invoke does not wait for
        // any interaction.
        FlowKt.launchIn(FlowKt.onEach(interactions.a, onInteraction), (kotlinx.coroutines.CoroutineScope) scope);
        return kotlin.Unit.INSTANCE;
    }
}
