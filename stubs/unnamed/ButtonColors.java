// Stand-in for androidx.compose.material3.ButtonColors.
package unnamed;

public class ButtonColors {
}
