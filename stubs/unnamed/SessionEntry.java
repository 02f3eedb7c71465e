// Stand-in for an entry of a SessionStore (DispatchRunnable kind 20, which nothing here builds).
package unnamed;

public class SessionEntry {
}
