// Stand-in for the proxy engine's soldaren.WIFIState (gomobile binding, not served here).
package soldaren;

/** The platform's Wi-Fi state; the app only passes it on. */
public final class WIFIState {
}
