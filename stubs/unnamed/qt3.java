// Stand-in for androidx.compose.foundation.text TextFieldState / LegacyTextFieldState.
// a() = the cursor handle position.
package unnamed;

public class qt3 {

    public long cursorPosition;

    public long a() {
        return cursorPosition;
    }
}
