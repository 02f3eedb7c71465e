// Stand-in for Compose UI text's MultiParagraph line queries.
package unnamed;

public interface LineIndexer {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}
