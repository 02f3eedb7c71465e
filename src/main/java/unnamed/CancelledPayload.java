package unnamed;

/** An interaction that cancels the one it names (origin), as a press is cancelled before a new one starts. */
public final class CancelledPayload implements StateEvent {
    public final Object origin;

    public CancelledPayload(Object origin) {
        this.origin = origin;
    }
}
