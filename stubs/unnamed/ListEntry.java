// Stand-in for an entry of a Compose lazy list as the list's item block receives it (only its type is read).
package unnamed;

public interface ListEntry {
}
