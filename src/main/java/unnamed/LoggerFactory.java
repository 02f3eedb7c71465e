package unnamed;

/** Makes the filter screen's logger. */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger2 create() {
        return new Logger2("Routing");
    }
}
