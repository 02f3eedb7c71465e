package unnamed;

/**
 * A millisecond clock read as a function (the other version's deadline timer RoutingTimer and its
 * approval poller read it); instance is the device's elapsed-realtime clock.
 */
public interface ClockSupplier extends Supplier2 {
    ClockSupplier instance = () -> android.os.SystemClock.elapsedRealtime();
}
