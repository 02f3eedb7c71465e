/*
 * Represents a CBOR array value: an ordered list of items whose nesting depth is computed at
 * construction and capped at 8 levels. Formatting, equality, hashing and ordering all work over
 * that one item list. Ordering compares major types first, so arrays also sort against other kinds
 * of item.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray
extends CborItem {
    public final CborItemList items;
    public final int depth;

    public CborArray(CborItemListSource cborItemListSource) throws CborException {
        this.items = cborItemListSource;
        // Depth is one more than the deepest child, so an empty array has depth 1 and children of
        // depth 3 and 5 give 6.
        int maxDepth = 0;
        for (int index = 0; index < this.items.size(); ++index) {
            int itemDepth = ((CborItem) this.items.get(index)).getDepth();
            if (maxDepth >= itemDepth) continue;
            maxDepth = itemDepth;
        }
        this.depth = ++maxDepth;
        // Depths 1 to 8 pass; a ninth level throws before the object is usable.
        if (this.depth <= 8) return;
        throw new CborException("Exceeded cutoff limit for max depth of cbor value");
    }

    @Override
    public final int majorType() {
        return CborItem.majorTypeOf((byte) -128);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final String toString() {
        CborItemList cborItemList = this.items;
        if (cborItemList.isEmpty()) {
            return "[]";
        }
        ArrayList list = new ArrayList<>();
        int size = cborItemList.size();
        for (int index = 0; index < size; ++index) {
            // Every line break inside a nested item is indented, so an inner array prints its
            // elements four spaces deep and its closing bracket two spaces deep.
            list.add(((CborItem) cborItemList.get(index)).toString().replace("\n", "\n  "));
        }
        StringBuilder builder = new StringBuilder("[\n  ");
        Iterator iterator = list.iterator();
        try {
            if (iterator.hasNext()) {
                ((Appendable) builder).append(TextParts.toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) ",\n  ");
                    ((Appendable) builder).append(TextParts.toCharSequence(iterator.next()));
                }
            }
        }
        catch (IOException iOException) {
            // Appending to a StringBuilder never raises IOException, so this branch exists only to
            // satisfy the Appendable signature.
            throw new AssertionError(iOException);
        }
        return builder.append("\n]").toString();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{CborItem.majorTypeOf((byte) -128), this.items});
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // The exact class is required, so equals and hashCode both depend only on the items.
        if (CborArray.class != object.getClass()) return false;
        CborArray other = (CborArray) object;
        CborItemList cborItemList = this.items;
        return cborItemList.equals(other.items);
    }

    @Override
    public final int compareTo(Object object) {
        CborItem item = (CborItem) object;
        int otherType = item.majorType();
        int ownType = CborItem.majorTypeOf((byte) -128);
        // Different major types order by their difference; a matching major type is treated as
        // another array.
        if (ownType != otherType) return ownType - item.majorType();
        CborItemList otherItems = ((CborArray) item).items;
        CborItemList ownItems = this.items;
        // Shorter arrays sort first whatever their contents: [9] is less than [1, 1] because 1 - 2
        // = -1.
        if (ownItems.size() != otherItems.size()) {
            return ownItems.size() - otherItems.size();
        }
        for (int index = 0; index < ownItems.size(); ++index) {
            int result = ((CborItem) ownItems.get(index)).compareTo((CborItem) otherItems.get(index));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
