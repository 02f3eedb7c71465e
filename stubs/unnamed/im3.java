// Stand-in for androidx.compose.foundation.MutatePriority.
package unnamed;

public class im3 {
}
