// Stand-in for Compose UI text's FontFamilyResolverImpl as the font matcher (TaggedInvoker kind 28, which nothing
// here builds) reads it.
package unnamed;

public class FontResolver {
    public FontListAdapter fontListAdapter;
    public FontLoader fontLoader;
    public DefaultTypefaceFactory defaultTypefaceFactory;
    public PlatformTypefaceAdapter platformAdapter;
}
