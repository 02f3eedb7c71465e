// Stand-in for the packed bounds of Compose UI's semantics bounds index: two longs a node.
package unnamed;

public final class BoundsArray {
    public long[] payload = new long[0];
}
