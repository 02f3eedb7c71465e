/*
 * Blocking byte-level exchange of a JSON request, bounded by a wait in milliseconds, with a
 * separate cancel.
 */
package mobile;

public interface IOSManagedPeerExchange {
    byte[] exchangeManagedPeer(byte[] requestJSON, long maximumWaitMillis);

    void cancelManagedPeerExchange();
}
