package unnamed;

/** Where the other version's auto-test commands go (EventCollector kind 7). */
public interface CommandDispatcher {
    void dispatch(boolean post, Object callback);

    void connect(Object command, Object callback);
}
