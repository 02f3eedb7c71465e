// Stand-in for Compose UI text's TypefaceResult.Async.
package unnamed;

public final class AsyncTypefaceResult {
    public final AsyncFontListLoader loader;

    public AsyncTypefaceResult(AsyncFontListLoader loader) {
        this.loader = loader;
    }
}
