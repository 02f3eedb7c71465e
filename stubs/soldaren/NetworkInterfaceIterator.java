// Stand-in for the proxy engine's soldaren.NetworkInterfaceIterator (gomobile binding, not served here).
package soldaren;

/** What the platform answers getInterfaces with; the app only passes it on. */
public interface NetworkInterfaceIterator {
}
