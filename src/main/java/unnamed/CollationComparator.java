package unnamed;

import java.util.Comparator;

/**
 * Merged comparators (kind 0: the location picker's order): the given comparator first; codes it ranks equal (two
 * countries with the same display name) keep a fixed order by the code itself.
 */
public final class CollationComparator implements Comparator<String> {
    public final int kind;
    public final Comparator<String> primary;

    public CollationComparator(int kind, Comparator<String> primary) {
        this.kind = kind;
        this.primary = primary;
    }

    @Override
    public int compare(String first, String second) {
        int order = primary.compare(first, second);
        return order != 0 ? order : first.compareTo(second);
    }
}
