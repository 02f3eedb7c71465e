// Stand-in for androidx.compose.material3.SwitchColors / app color scheme.
package unnamed;

public class vy5 {
}
