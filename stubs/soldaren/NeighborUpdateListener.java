// Stand-in for the proxy engine's soldaren.NeighborUpdateListener (gomobile binding, not served here).
package soldaren;

/** Handed to the platform's neighbor monitor; the app only passes it on. */
public interface NeighborUpdateListener {
}
