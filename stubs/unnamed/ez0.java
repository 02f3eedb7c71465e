// Stand-in for androidx.compose.ui.platform.AndroidComposeView.
package unnamed;

public class ez0 {
}
