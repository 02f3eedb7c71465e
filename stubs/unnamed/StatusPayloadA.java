// Stand-in for an internal class of Google Play services (obfuscated, not served here): a status message's payload (a code and a flag byte).
package unnamed;

public final class StatusPayloadA {
    public final int code;
    public final byte flag;

    public StatusPayloadA(int code, byte flag) {
        this.code = code;
        this.flag = flag;
    }
}
