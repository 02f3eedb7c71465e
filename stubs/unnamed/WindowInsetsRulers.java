// Stand-in for androidx.compose.foundation.layout.WindowInsetsSides / Ruler type.
package unnamed;

public class WindowInsetsRulers {
}
