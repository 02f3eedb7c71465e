// Stand-in for androidx.compose.foundation.text TextFieldScrollerPosition.
package unnamed;

public class TextFieldScrollerPosition {
}
