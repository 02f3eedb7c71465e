// Stand-in for androidx.compose.ui.graphics.ColorFilter (BlendModeColorFilter).
package unnamed;

public class lb0 {
}
