// Stand-in for androidx.compose.ui.graphics.ImageBitmapConfig (boxed).
// a = the config.
package unnamed;

public class xl2 {

    public final int a;

    public xl2(int config) {
        this.a = config;
    }
}
