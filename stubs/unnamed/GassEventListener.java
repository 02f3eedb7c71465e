// GassEventListener stands in for the Play services ad-signals client's event listener: each step's code, the
// milliseconds since the client started, and the failure if any.
package unnamed;

public interface GassEventListener {
    void record(int code, long elapsedMillis, Exception error);
}
