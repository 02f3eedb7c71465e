// Stand-in for a listener's registration: the set it is in (TaggedInvoker kind 17, which nothing here builds).
package unnamed;

public class ListenerRegistration {
    public Object listeners;
}
