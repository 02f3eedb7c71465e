package unnamed;

import java.util.List;

/** The other version's stop of a transfer (TaggedInvoker kind 7, which nothing builds): why, its items, whose. */
public final class StopState {
    public final StopCause reason;
    public final List items;
    public final Object origin;

    public StopState(StopCause reason, List items, Object origin, int mask) {
        this.reason = reason;
        this.items = items;
        this.origin = origin;
    }
}
