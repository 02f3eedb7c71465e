// Stand-in for an internal class of Google Play services (obfuscated, not served here): a status message's payload (a code).
package unnamed;

public final class StatusPayloadC {
    public final int code;

    public StatusPayloadC(int code) {
        this.code = code;
    }
}
