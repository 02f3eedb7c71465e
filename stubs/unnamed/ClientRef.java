// Stand-in for the client a listener set is attached to (DispatchRunnable kind 20, which nothing here builds).
package unnamed;

public class ClientRef {
}
