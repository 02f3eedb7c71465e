// Stand-in for an internal interface of Google Play services (obfuscated, not served here): an async function, the future a value leads to (ActionHandler is one).
package unnamed;

public interface AsyncFunction {
    PendingResult o(Object value);
}
