// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope.
package unnamed;

public class y24 {
}
