package unnamed;

/** A suspended task a CallbackHolder keeps (DeferredAction kind 2): the plain type its call needs. */
public interface Resumable {
}
