// Stand-in for Compose UI text's PlatformFontFamilyTypefaceAdapter: its platform resolver.
package unnamed;

public class PlatformTypefaceAdapter {
    public Object typefaceResolver;
}
