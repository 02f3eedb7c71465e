// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (MutableInteractionSourceImpl):
// the interactions emitted (press, release) as a flow (a) its collectors read.
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public class MutableInteractionSource {
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean emit(Object interaction) {
        return a.tryEmit(interaction);
    }

    /** MutableInteractionSource.emit, the suspending form (the buffer never makes it wait). */
    public Object a(Object interaction, kotlin.coroutines.Continuation<?> continuation) {
        emit(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
