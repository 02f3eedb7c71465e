package unnamed;

/**
 * Where ContentRouter delivers loaded content.
 */
public interface ContentSink {
    void accept(LoadedContent content);
}
