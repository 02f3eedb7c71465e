// Stand-in for the proxy engine's soldaren.Notification (gomobile binding, not served here).
package soldaren;

/** A notification the engine asks the platform to show; the app only passes it on. */
public final class Notification {
}
