// Stand-in for the set of view ids QueryCallback kind 8 looks a semantics node's id up in.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ViewIdSet {
    public final Set<Integer> ids = new HashSet<>();

    public Object a(int id) {
        return ids.contains(id);
    }
}
