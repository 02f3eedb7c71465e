// Stand-in for androidx.compose.ui.Modifier.Node / coordinator.
package unnamed;

public class ne0 {
}
