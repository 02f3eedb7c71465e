// Stand-in for androidx.compose.ui.layout rulers list (ObjectList).
package unnamed;

public class yi5 {
}
