package unnamed;


/**
 * Reports an event string (VpnTaskCoroutine's bodies from 19 up, which nothing here builds).
 */
public abstract class EventReporter {
    public abstract Object report(String event, Object continuation);

    public static Object report(EventReporter reporter, String event, Object continuation) {
        return reporter.report(event, continuation);
    }
}
