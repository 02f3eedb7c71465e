// Stand-in for androidx.compose.animation.core.InfiniteTransition: its label (nothing runs frames here).
package unnamed;

public class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
