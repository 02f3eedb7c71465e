// Stand-in for the proxy engine's soldaren.OverrideOptions (gomobile binding, not served here).
package soldaren;

/** Overrides applied when a service is loaded; the app passes them empty. */
public final class OverrideOptions {
}
