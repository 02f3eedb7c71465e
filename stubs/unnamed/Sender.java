// Stand-in for an internal interface of Google Play services (obfuscated, not served here): sends a telemetry message (an id it gives out, a message
// number and a payload).
package unnamed;

public interface Sender {
    int allocateId();

    void send(int id, int code, Object payload);
}
