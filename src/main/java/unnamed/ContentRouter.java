package unnamed;

/**
 * Hands loaded content to its sink (VpnTaskCoroutine body 14, which nothing here builds).
 */
public final class ContentRouter {
    private ContentRouter() {
    }

    public static void deliver(LoadedContent content, ContentSink sink) {
        sink.accept(content);
    }
}
