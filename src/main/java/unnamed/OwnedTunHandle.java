package unnamed;

/**
 * The other version's owned tun descriptor, which its tunnel build step (TaskDispatcher kind 19) is
 * handed and only passes on.
 */
public interface OwnedTunHandle {
}
