/*
 * Implements a float store backed by a measure node: density and font scale are read from the
 * node, and putKeyValue records a float per key in the node's key-value table. That table is
 * created on first use and keeps keys, values and state bytes in parallel arrays indexed together.
 */
package unnamed;

import java.util.Arrays;

public final class SplineKeyFloatStore implements FloatStore {
    public final MeasureNode owner;
    public boolean dirty;
    public long maxValue;
    public long minValue;

    public SplineKeyFloatStore(MeasureNode measureNode) {
        this.owner = measureNode;
        this.maxValue = 9223372034707292159L;
        this.minValue = 0L;
    }

    @Override
    public final float fontScale() {
        return this.owner.fontScale();
    }

    @Override
    public final float density() {
        return this.owner.density();
    }

    public final void putKeyValue(ValueKey key, float f) {
        MeasureNode measureNode = this.owner;
        KeyValueTable table = measureNode.keyValues;
        // The table is created on the first put and stored on the owner, so later puts reuse it.
        if (table == null) {
            table = new KeyValueTable();
            measureNode.keyValues = table;
        }
        Object obj = table.keys;
        int size = table.size;
        int index = ArraySearch.indexOf(key, (ValueKey[]) obj);
        if (index < 0) {
            // When full, all three arrays double together so an index refers to the same entry in
            // each.
            if (size == ((ValueKey[]) table.keys).length) {
                table.keys = (ValueKey[]) Arrays.copyOf((ValueKey[]) table.keys, size * 2);
                table.values = Arrays.copyOf((float[]) table.values, size * 2);
                table.states = Arrays.copyOf((byte[]) table.states, size * 2);
            }
            ((ValueKey[]) table.keys)[size] = key;
            ((byte[]) table.states)[size] = 3;
            ((float[]) table.values)[size] = f;
            table.size++;
            return;
        }
        // Storing the same value changes a state of 2 to 0 and leaves other states alone; a
        // different value is stored and marked with state 1. Values are compared with ==, so a NaN
        // never counts as the same.
        if (((float[]) table.values)[index] == f) {
            if (((byte[]) table.states)[index] == 2) {
                ((byte[]) table.states)[index] = 0;
                return;
            }
            return;
        }
        ((float[]) table.values)[index] = f;
        ((byte[]) table.states)[index] = 1;
    }
}
