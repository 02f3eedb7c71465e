// Stand-in for a Compose foundation node that keeps its running jobs and pending requests (TaggedInvoker kinds 0
// and 27 take one out when it completes; nothing here builds them).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RepoClient {
    public final List<Object> items = new ArrayList<>();

    public void remove(Object item) {
        items.remove(item);
    }
}
