// Stand-in for androidx.compose.ui.layout.Ruler / RectRulers.
package unnamed;

public class gp2 {
}
