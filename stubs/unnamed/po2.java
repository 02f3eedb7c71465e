// Stand-in for androidx.compose.animation.core.InfiniteTransition: its label (nothing runs frames here).
package unnamed;

public class po2 {
    public final String label;

    public po2(String label) {
        this.label = label;
    }
}
