package unnamed;

/** What TaskAction kind 20 delivers a finished value to; ValueSink is another class of that name. */
public interface DeliverySink {
    void deliver(Object value);
}
