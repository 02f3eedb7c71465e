// Stand-in for androidx.compose.ui.text.AnnotatedString.
package unnamed;

public class AnnotatedText {
}
