// Stand-in for androidx.compose.material3.CardColors.
package unnamed;

public class CardColors {
}
