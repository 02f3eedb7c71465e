// Stand-in for androidx.compose.ui.text.TextLinkStyles.
package unnamed;

public class e16 {
}
