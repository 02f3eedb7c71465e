package unnamed;

/** A long value kept in an object (SuspendActionLambda kind 1 hands one on). */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
