// CommandCollector stands in for camera-pipe's merged FlowCollector lambdas as ActiveCamera drains its commands
// (kind 2 keeps nothing: a command sent after the camera was let go is dropped) and a session collects them
// (the session's own kinds, which this stand-in does not run: the stand-in camera sends no commands).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommandCollector implements FlowCollector {
    public final int kind;
    public final Object owner;

    public CommandCollector(int kind, Object owner, int flags) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
