// Stand-in for androidx.compose.material3's tooltip position provider (TooltipDefaults.rememberTooltipPositionProvider):
// the spacing between anchor and tooltip.
package unnamed;

public class q64 {
    public final float spacing;

    public q64(float spacing) {
        this.spacing = spacing;
    }
}
