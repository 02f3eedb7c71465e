// Stand-in for Compose UI text's ResourceFont as the font matcher (TaggedInvoker kind 28, which nothing here builds)
// reads it.
package unnamed;

public class ResourceFont {
    public int resId;
    public FontWeight weight;
    public Object variationSettings;
}
