// Stand-in for androidx.collection's MutableOrderedScatterSet as Preferences prunes it: the linked backing storage,
// and removal of an element.
package unnamed;

public class TrackedSet {
    public final LinkedSet backing = new LinkedSet();

    public boolean remove(Object element) {
        return backing.remove(element);
    }
}
