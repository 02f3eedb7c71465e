// Stand-in for the proxy engine's soldaren.OutboundGroup (gomobile binding, not served here).
package soldaren;

import java.util.ArrayList;
import java.util.List;

/** A selector or URL-test group of the running config, with its members' last delays. */
public final class OutboundGroup {
    private final String tag;
    private final List<OutboundGroupItem> items;

    OutboundGroup(String tag, List<OutboundGroupItem> items) {
        this.tag = tag;
        this.items = items;
    }

    public String getTag() {
        return tag;
    }

    public OutboundGroupItemIterator getItems() {
        final List<OutboundGroupItem> list = new ArrayList<>(items);
        return new OutboundGroupItemIterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < list.size();
            }

            @Override
            public OutboundGroupItem next() {
                return list.get(next++);
            }
        };
    }
}
