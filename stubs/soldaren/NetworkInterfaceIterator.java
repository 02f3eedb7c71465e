// Stand-in for the proxy engine's soldaren.NetworkInterfaceIterator (gomobile binding, not served here).
package soldaren;

/** Walks the system's network interfaces that the platform answers getInterfaces with; it is drained once. */
public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
