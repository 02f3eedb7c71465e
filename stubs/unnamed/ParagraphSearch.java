// Stand-in for Compose text's findParagraphByIndex: the index of the paragraph whose range holds the offset (a
// binary search over the paragraphs in text order).
package unnamed;

import java.util.List;

public final class ParagraphSearch {
    private ParagraphSearch() {}

    public static int findIndex(int offset, List<ParagraphEntry> infos) {
        int low = 0;
        int high = infos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphEntry entry = infos.get(mid);
            if (offset < entry.startIndex) {
                high = mid - 1;
            } else if (offset >= entry.endIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
