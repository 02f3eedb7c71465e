/*
 * Abstract Comparator base; both constructors do nothing and the int argument is ignored.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
    public AbstractComparator(int i) {
    }

    public AbstractComparator() {
    }
}
