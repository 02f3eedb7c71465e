/*
 * Growable short buffer whose build copies the first position entries into a ShortArrayHolder.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] buffer;
    public int position;

    @Override
    public final void ensureCapacity(int i) {
        short[] buffer = this.buffer;
        // Grows to at least double the current length: a length of 10 asked for 12 becomes 20, and
        // asked for 25 becomes 25.
        if (buffer.length < i) {
            int length = buffer.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(buffer, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final Object build() {
        short[] copyOf = Arrays.copyOf(this.buffer, this.position);
        return new ShortArrayHolder(copyOf);
    }
}
