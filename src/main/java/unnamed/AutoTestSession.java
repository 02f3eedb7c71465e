package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The other version's auto-test run session as EventCollector kind 7 (which nothing here builds) reads it: stage
 * (0 running, 1 stopping, 3 cancelled), whether a candidate is connected, the dispatcher its commands go through
 * and the signal completed when it stopped. This version's run session is ProxySession.
 */
public final class AutoTestSession {
    public final AtomicInteger stage = new AtomicInteger(0);
    public final boolean active;
    public final CommandDispatcher dispatcher;
    public final Object completion;

    public AutoTestSession(boolean active, CommandDispatcher dispatcher, Object completion) {
        this.active = active;
        this.dispatcher = dispatcher;
        this.completion = completion;
    }
}
