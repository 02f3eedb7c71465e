// Stand-in for androidx.compose.ui.graphics.ImageBitmapConfig (boxed).
// a = the config.
package unnamed;

public class ImageBitmapConfig {

    public final int a;

    public ImageBitmapConfig(int config) {
        this.a = config;
    }
}
