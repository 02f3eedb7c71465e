// Stand-in for emoji2's TypefaceEmojiSpan: the span of one emoji, with its metadata. The stand-in draws nothing of
// its own.
package unnamed;

public class EmojiGlyphSpan {
    public final Object metadata;

    public EmojiGlyphSpan(Object metadata) {
        this.metadata = metadata;
    }
}
