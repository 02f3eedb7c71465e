// Stand-in for androidx.compose.ui.semantics element / app lambda.
package unnamed;

public class d04 {
}
