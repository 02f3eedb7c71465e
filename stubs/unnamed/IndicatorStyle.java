// Stand-in for the alignment of Compose foundation's Arrangement.spacedBy under the server row's name (boxed).
package unnamed;

public final class IndicatorStyle {
    public final int value;

    public IndicatorStyle(int value) {
        this.value = value;
    }
}
