package unnamed;

import java.util.List;

/**
 * The other version's autotest run state: its phase, progress counters, current labels and the results so far.
 * copy follows the Kotlin data-class copy$default form: a set bit i of mask keeps field i of the original.
 */
public final class RunSnapshot {
    public final RunState state;
    public final int done;
    public final int total;
    public final Object current;
    public final Object location;
    public final Object protocol;
    public final List results;
    public final Object error;

    public RunSnapshot(RunState state, int done, int total, Object current, Object location, Object protocol, List results, Object error) {
        this.state = state;
        this.done = done;
        this.total = total;
        this.current = current;
        this.location = location;
        this.protocol = protocol;
        this.results = results;
        this.error = error;
    }

    public static RunSnapshot copy(RunSnapshot s, RunState state, int done, int total, Object current, Object location,
            Object protocol, List results, Object error, int mask) {
        return new RunSnapshot(
                (mask & 1) != 0 ? s.state : state,
                (mask & 2) != 0 ? s.done : done,
                (mask & 4) != 0 ? s.total : total,
                (mask & 8) != 0 ? s.current : current,
                (mask & 16) != 0 ? s.location : location,
                (mask & 32) != 0 ? s.protocol : protocol,
                (mask & 64) != 0 ? s.results : results,
                (mask & 128) != 0 ? s.error : error);
    }
}
