// Stand-in for androidx.compose.ui.graphics.vector / app.
package unnamed;

public class ow3 {
}
