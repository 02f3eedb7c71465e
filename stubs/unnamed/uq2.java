// uq2 stands in for kotlin.ranges.IntProgression (its obfuscated name): it is the real class, and keeps the
// bounds in the fields b (first) and c (last) that its callers read.
package unnamed;

import kotlin.ranges.IntProgression;

public class uq2 extends IntProgression {
    public final int b;
    public final int c;

    public uq2(int first, int last, int step) {
        super(first, last, step);
        this.b = getFirst();
        this.c = getLast();
    }

    @Override
    public vq2 iterator() {
        return new vq2(getFirst(), getLast(), getStep());
    }
}
