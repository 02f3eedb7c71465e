// Stand-in for androidx.compose.ui.text.TextMeasurer.
package unnamed;

public class f16 {
}
