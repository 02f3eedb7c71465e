// Stand-in for androidx.compose.foundation.text TextFieldState / LegacyTextFieldState.
package unnamed;

public class qt3 {
}
