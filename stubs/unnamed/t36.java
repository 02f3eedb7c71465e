// Stand-in for androidx.compose.material3.TooltipState / TooltipScope (anchor).
package unnamed;

public class t36 {
}
