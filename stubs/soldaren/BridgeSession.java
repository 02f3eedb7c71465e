// Stand-in for the proxy engine's soldaren.BridgeSession (gomobile binding, not served here).
package soldaren;

/** A platform bridge session; the app only passes it on. */
public interface BridgeSession {
}
