// Stand-in for the owner of a view Preferences kind 0 binds to: the target its binding is created for.
package unnamed;

public interface ViewOwner {
    Object target();
}
