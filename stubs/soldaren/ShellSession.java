// Stand-in for the proxy engine's soldaren.ShellSession (gomobile binding, not served here).
package soldaren;

/** A platform shell session; the app only passes it on. */
public interface ShellSession {
}
