// Stand-in for androidx.compose.ui.graphics.ImageBitmapConfig (boxed).
package unnamed;

public class xl2 {
}
