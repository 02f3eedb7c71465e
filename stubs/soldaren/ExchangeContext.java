// Stand-in for the proxy engine's soldaren.ExchangeContext (gomobile binding, not served here).
package soldaren;

/**
 * One DNS question the engine hands to the platform's resolver: it is answered once, with the
 * addresses (one a line) or with a DNS response code.
 */
public final class ExchangeContext {
    private String addresses;
    private int rcode = -1;

    public synchronized void success(String addresses) {
        this.addresses = addresses;
    }

    public synchronized void errorCode(int code) {
        this.rcode = code;
    }

    /** The answer's addresses, or null when the lookup failed. */
    public synchronized String addresses() {
        return addresses;
    }

    /** The response code of a failed lookup, -1 while none was given. */
    public synchronized int rcode() {
        return rcode;
    }
}
