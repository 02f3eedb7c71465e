// Stand-in for the Mobile Ads content-rating comparator (m): ratings ordered G < PG < T < MA, a null or empty rating
// lowest.
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ContentRatingOrder {
    private static final List<String> order = Arrays.asList("", "G", "PG", "T", "MA");

    public static final Comparator<String> m = (first, second) -> Integer.compare(rank(first), rank(second));

    private static int rank(String rating) {
        return rating == null ? -1 : order.indexOf(rating);
    }

    private ContentRatingOrder() {}
}
