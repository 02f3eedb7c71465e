// Stand-in for androidx.compose.ui.text.SpanStyle.
package unnamed;

public class oj5 {
}
