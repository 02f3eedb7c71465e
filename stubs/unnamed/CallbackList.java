// Stand-in for a list of registered back callbacks (TaggedInvoker kind 11, which nothing here builds).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List<Object> entries = new ArrayList<>();
}
