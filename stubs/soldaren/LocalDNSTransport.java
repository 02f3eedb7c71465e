// Stand-in for the proxy engine's soldaren.LocalDNSTransport (gomobile binding, not served here).
package soldaren;

/**
 * The platform's own DNS resolver. raw() false means the engine asks for names (lookup) rather
 * than passing raw messages (exchange); both take the engine's ExchangeContext.
 */
public interface LocalDNSTransport {
    boolean raw();

    /** Answers a raw DNS message through the context. */
    void exchange(ExchangeContext context, byte[] message) throws Exception;

    /** Resolves a name on the given network ("" for any family) and answers through the context. */
    void lookup(ExchangeContext context, String network, String domain) throws Exception;
}
