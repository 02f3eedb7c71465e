package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The other version's session coroutines (R8-merged, with a kind), which its merged session block
 * (SuspendActionLambda kind 3) launches as kinds 1 and 2. Nothing builds that block in this version,
 * and their bodies were not recovered.
 */
public final class SessionTask implements Function2<Object, Object, Object> {
    public final SessionSource source;
    public final SessionSink sink;
    public final Continuation continuation;
    public final int kind;

    public SessionTask(SessionSource source, SessionSink sink, Continuation continuation, int kind) {
        this.source = source;
        this.sink = sink;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("session task " + kind + " was not recovered");
    }
}
