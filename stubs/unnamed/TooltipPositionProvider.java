// Stand-in for androidx.compose.material3's tooltip position provider (TooltipDefaults.rememberTooltipPositionProvider):
// the spacing between anchor and tooltip.
package unnamed;

public class TooltipPositionProvider {
    public final float spacing;

    public TooltipPositionProvider(float spacing) {
        this.spacing = spacing;
    }
}
