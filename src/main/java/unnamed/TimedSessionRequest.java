package unnamed;

/** A session request that must start before deadline (milliseconds on the manager's clock). */
public final class TimedSessionRequest extends SessionRequest {
    public final long deadline;

    public TimedSessionRequest(Target target, long deadline) {
        super(target);
        this.deadline = deadline;
    }
}
