package unnamed;

/** A long value kept in an object (SuspendActionLambda kind 1 hands one on). */
public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
