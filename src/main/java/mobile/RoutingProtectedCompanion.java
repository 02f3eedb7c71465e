/*
 * Companion handle offering a proxy address, a socket-protection check and shutdown.
 */
package mobile;

public interface RoutingProtectedCompanion {
    String proxyAddress();
    void verifyRoutingSocketProtection();
    void closeAndWait();
}
