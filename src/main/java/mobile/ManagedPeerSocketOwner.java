/*
 * Hands a socket file descriptor to the owner for protection; nothing is returned.
 */
package mobile;

public interface ManagedPeerSocketOwner {
    void protectManagedPeerSocket(int fileDescriptor);
}
