// Stand-in for androidx.compose.ui.text.TextRange (static helpers).
package unnamed;

public class j16 {
}
