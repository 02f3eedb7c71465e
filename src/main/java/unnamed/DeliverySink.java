package unnamed;

/** What TaskAction kinds 20 and 21 deliver a value to; ValueSink is another class of that name. */
public interface DeliverySink {
    void deliver(Object value);
}
