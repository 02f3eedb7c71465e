// Stand-in for a library object whose resources DispatchRunnable's last kind (which nothing here builds) releases.
package unnamed;

public class FieldHolder {
    public ResourceMap resources;
}
