// Stand-in for androidx.compose.ui.graphics.Outline.Rounded.
package unnamed;

public class zw3 {
}
