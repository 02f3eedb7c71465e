/*
 * Packs the arguments of one of two deferred calls so they can be run later through invoke. The
 * constructor chosen sets kind: the Session form encodes the payload with the session's codec and
 * stores the result in the shared LongRef, while the other form passes all of its fields to
 * yads.c05.a and returns what that call returns.
 */
package unnamed;

public final class Thunk implements Supplier {
    public final int kind;
    public final long offset;
    public final Object target;
    public final LongRef thunk;
    public final long limit;
    public final Object argument;

    public Thunk(long offset, yads.c05 target, LongRef thunk, long limit, Context2 argument) {
        this.kind = 1;
        this.offset = offset;
        this.target = target;
        this.thunk = thunk;
        this.limit = limit;
        this.argument = argument;
    }

    public Thunk(LongRef thunk, Session target, Payload2 argument, long offset, long limit) {
        this.kind = 0;
        this.thunk = thunk;
        this.target = target;
        this.argument = argument;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch(i) {
            case 0: {
                Session session = (Session) target;
                Payload2 payload = (Payload2) argument;
                long position = this.offset;
                long limit = this.limit;
                // The encode result goes into thunk.value and invoke returns UnitValue.INSTANCE,
                // so callers read the value from the reference they passed in.
                thunk.value = session.codec.encode(payload, position, session.options, limit);
                return UnitValue.INSTANCE;
            }
            default: {
                yads.c05 sink = (yads.c05) target;
                Context2 requested = (Context2) argument;
                long limit = this.limit;
                return yads.c05.a(this.offset, sink, thunk, limit, requested);
            }
        }
    }
}
