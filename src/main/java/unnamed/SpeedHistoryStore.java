package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The speed test's history kept on disk (AppDataTask kind 2). counter moves on each time the history is
 * reset, so a run that started before (SyncCoroutine stage 2, which carries the counter it saw) adds
 * nothing to the history after.
 */
public final class SpeedHistoryStore {
    public final JsonStores store;
    public final AtomicLong counter = new AtomicLong();

    public SpeedHistoryStore(JsonStores store) {
        this.store = store;
    }
}
