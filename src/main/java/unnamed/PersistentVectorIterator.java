/*
 * Walks a trie of 32-slot arrays in both directions, keeping in path one array per level from the
 * root down to the leaf that holds the current index. next and previous move index and then
 * refresh only those lower levels of path whose index segments changed, while atEnd marks the
 * position just past the last element.
 */
package unnamed;

public final class PersistentVectorIterator extends IteratorBase {
    public Object[] path;
    public boolean atEnd;
    public int depth;

    public PersistentVectorIterator(Object[] root, int start, int end, int depth) {
        super(start, end);
        this.depth = depth;
        this.path = new Object[depth];
        // When the range is empty, the path is built for start - 1 instead of start.
        this.atEnd = start == end;
        this.path[0] = root;
        rebuildPath(start - (atEnd ? 1 : 0), 1);
    }

    public final Object current() {
        int idx = index & 0x1F;
        return ((Object[])path[depth - 1])[idx];
    }

    public final void rebuildPath(int alignedIndex, int startLevel) {
        int shift = (depth - startLevel) * 5;
        for (int i = startLevel; i < depth; i++) {
            path[i] = ((Object[])path[i - 1])[TrieUtils.indexSegment(alignedIndex, shift)];
            shift -= 5;
        }
    }

    // Rebuilds the path below the lowest level whose index segment is no longer the given one
    public final void seekLeaf(int segment) {
        int diff = 0;
        while (TrieUtils.indexSegment(index, diff) == segment) diff += 5;
        if (diff > 0) {
            // Example: if two segments matched, diff is 10, leafLevel is depth - 3, and only the
            // two lowest levels are rebuilt.
            int leafLevel = depth - 1 - (diff / 5);
            rebuildPath(index, leafLevel + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object elem = current();
            index++;
            // Reaching size leaves path on the last leaf, so a following previous can read it
            // without a rebuild, which is why previous skips seekLeaf while atEnd is set.
            if (index == size) {
                atEnd = true;
                return elem;
            }
            seekLeaf(0);
            return elem;
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            index--;
            if (atEnd) {
                atEnd = false;
                return current();
            }
            // Mirrors next, but segments equal to 31 rather than 0 decide which levels are
            // rebuilt.
            seekLeaf(31);
            return current();
        }
        CollectionErrors.noSuchElement();
        return null;
    }
}
