// Stand-in for androidx.compose.material3.ColorScheme.
package unnamed;

public class hv0 {
}
