package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The stop step EventCollector kind 7 hands a session's dispatcher: it runs the stop action, then marks the session
 * stopped (stage 2) and completes it. Kind 0 stops a connected candidate, 1 one that never connected; both do so.
 */
public final class CommandCallback implements Function0 {
    public final AutoTestSession session;
    public final Function0 stop;
    public final int kind;

    public CommandCallback(AutoTestSession session, Function0 stop, int kind) {
        this.session = session;
        this.stop = stop;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        stop.invoke();
        session.stage.set(2);
        ((kotlinx.coroutines.CompletableDeferred) session.completion).complete(null);
        return kotlin.Unit.INSTANCE;
    }
}
