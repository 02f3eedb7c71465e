// Stand-in for Compose UI geometry's Size (boxed): width and height packed as two float bits.
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
