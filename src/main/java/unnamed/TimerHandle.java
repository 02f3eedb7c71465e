package unnamed;

import kotlin.time.TimeSource;

/** A timer's handle: the time source it measures on. */
public final class TimerHandle {
    public final TimeSource source;

    public TimerHandle(TimeSource source) {
        this.source = source;
    }
}
