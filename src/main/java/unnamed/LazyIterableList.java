/*
 * Presents a List over a SourceIterator, pulling elements only on demand and keeping each one in
 * the cache, so every source element is read once and keeps its index. get and size fill the cache
 * from the source, and iterator hands this list to a LazyIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyIterableList extends AbstractList {
    public static final TraceLogger logger = TraceLogger.forClass(LazyIterableList.class);


    public final List cache;
    public final SourceIterator source;

    public LazyIterableList(ArrayList cache, SourceIterator source) {
        super();
        this.cache = cache;
        this.source = source;
    }

    public Iterator iterator() {
        return new LazyIterator(this);

    }

    /**
     * A cache hit returns directly. A miss pulls one element, appends it and recurses: with 2
     * cached and index 5, four elements are pulled over four calls. If the source runs out first,
     * ErrorHelpers.fail() is called, and null is returned if it returns.
     */
    public Object get(int index) {
        Object obj;
        List list = this.cache;

        if (list.size() > index) {
            obj = list.get(index);
        } else {

            SourceIterator iter = this.source;

            if (iter.hasNext())
            {
                Object next = iter.next();

                list.add(next);
                obj = this.get(index);
            }
            else
            {
                ErrorHelpers.fail();
                obj = null;
            }
        }
        return obj;
    }

    /**
     * Drains the entire source into the cache to count it, so an unbounded source never returns.
     */
    public int size() {
        TraceLogger tlog = logger;
        tlog.warn("potentially expensive size() call");
        tlog.warn("blowup running");

        while (true) {
            boolean res;
            SourceIterator iter = this.source;

            res = iter.hasNext();
            if (!res)
                break;
            var element = iter.next();
            List list = this.cache;
            list.add(element);
        }

        return this.cache.size();
    }
}
