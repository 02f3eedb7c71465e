// Stand-in for an internal class of Google Play services (obfuscated, not served here): a status message's payload (a code).
package unnamed;

public final class StatusPayloadB {
    public final int code;

    public StatusPayloadB(int code) {
        this.code = code;
    }
}
