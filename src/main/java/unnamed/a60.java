package unnamed;

/** The owner of the events SuspendStateMachine kinds 14 and 15 (which nothing here builds) collect: g, its period; A, its events. */
public final class a60 {
    public final long g;
    public final kotlinx.coroutines.flow.Flow A;

    public a60(long period, kotlinx.coroutines.flow.Flow events) {
        this.g = period;
        this.A = events;
    }
}
