// Stand-in for the proxy engine's soldaren.PlatformUser (gomobile binding, not served here).
package soldaren;

/** A platform user as looked up for shell sessions; the app only passes it on. */
public final class PlatformUser {
}
