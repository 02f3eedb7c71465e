// Stand-in for a library object whose resources DispatchRunnable kind 17 (which nothing here builds) releases.
package unnamed;

public class ResourceHolder {
    public ResourceMap values;
}
