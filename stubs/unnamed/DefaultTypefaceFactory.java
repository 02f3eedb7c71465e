// Stand-in for the default-typeface function of Compose's font family resolver.
package unnamed;

public interface DefaultTypefaceFactory {
    Object invoke(TypefaceRequest request);
}
