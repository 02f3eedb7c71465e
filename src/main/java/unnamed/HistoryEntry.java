package unnamed;

/** A history entry: when it was made and its tag (may be null). Its key is "timestamp|tag". */
public final class HistoryEntry {
    public final long timestamp;
    public final String tag;

    public HistoryEntry(long timestamp, String tag) {
        this.timestamp = timestamp;
        this.tag = tag;
    }
}
