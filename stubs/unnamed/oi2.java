// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement / wrapContent element.
package unnamed;

public class oi2 {
}
