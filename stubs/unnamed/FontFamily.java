// Stand-in for androidx.compose.ui.text.font.FontFamily.
package unnamed;

public class FontFamily {
}
