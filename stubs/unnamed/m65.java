// Stand-in for androidx.compose.ui.Modifier.Node (semantics node).
package unnamed;

public class m65 {
}
