// Stand-in for Compose UI's IntRect under the name UiHelpers gives it: four int edges.
package unnamed;

public final class Payload2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Payload2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
