// Stand-in for androidx.compose.ui.Modifier.Node (subclass).
package unnamed;

public class mm1 {
}
