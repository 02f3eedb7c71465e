// Stand-in for androidx.compose.material3.TooltipState.
package unnamed;

public class q64 {
}
