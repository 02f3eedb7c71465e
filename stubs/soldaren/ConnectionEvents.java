// Stand-in for the proxy engine's soldaren.ConnectionEvents (gomobile binding, not served here).
package soldaren;

/** A batch of connection events; the app's handlers ignore it. */
public final class ConnectionEvents {
}
