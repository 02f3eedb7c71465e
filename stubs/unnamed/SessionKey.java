// Stand-in for the key of a SessionStore entry (DispatchRunnable kind 20, which nothing here builds).
package unnamed;

public class SessionKey {
}
