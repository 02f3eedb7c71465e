// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

public class xw3 {
}
