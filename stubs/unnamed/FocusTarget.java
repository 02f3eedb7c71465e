// Stand-in for androidx.compose.ui.focus.FocusTargetNode / FocusRequester (mixed).
package unnamed;

public class FocusTarget {
}
