// Stand-in for androidx.tracing's API 29 helper: i(value, name) sets a trace counter (Trace.setCounter).
package unnamed;

public final class ti {
    private ti() {}

    public static void i(long value, String counterName) {
        android.os.Trace.setCounter(counterName, value);
    }
}
