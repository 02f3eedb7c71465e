// Stand-in for the proxy engine's soldaren.InterfaceUpdateListener (gomobile binding, not served here).
package soldaren;

/** The engine's default-interface monitor: the platform reports each change of default network. */
public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
