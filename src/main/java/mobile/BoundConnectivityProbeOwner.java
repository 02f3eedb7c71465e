/*
 * Single predicate asking whether a described connection tuple is the currently bound probe.
 */
package mobile;

public interface BoundConnectivityProbeOwner {
    boolean isCurrentBoundProbe(String localAddress, int localPort, String endpointHash, int remotePort, String transport);
}
