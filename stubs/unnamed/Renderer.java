// Stand-in for Compose UI text's FontFamilyResolverImpl: the platform font loader and the weight interceptor.
package unnamed;

public final class Renderer {
    public final AndroidFontLoader fontLoader;
    public final FontWeightOffset interceptor;

    public Renderer(AndroidFontLoader fontLoader, FontWeightOffset interceptor) {
        this.fontLoader = fontLoader;
        this.interceptor = interceptor;
    }
}
