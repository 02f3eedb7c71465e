// Stand-in for androidx.compose.foundation.text TextFieldState / LegacyTextFieldState.
// a() = the cursor handle position.
package unnamed;

public class LegacyTextFieldState {

    public long cursorPosition;

    public long a() {
        return cursorPosition;
    }
}
