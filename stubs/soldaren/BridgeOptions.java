// Stand-in for the proxy engine's soldaren.BridgeOptions (gomobile binding, not served here).
package soldaren;

/** Options of a platform bridge; the app only passes them on. */
public final class BridgeOptions {
}
