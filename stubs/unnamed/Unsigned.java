// Stand-in for kotlin.ULong as the decompiled callers hold it: the unsigned value in a long.
package unnamed;

public final class Unsigned {
    public final long value;

    public Unsigned(long value) {
        this.value = value;
    }
}
