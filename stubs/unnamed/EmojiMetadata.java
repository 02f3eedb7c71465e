// Stand-in for androidx.emoji2's per-emoji metadata (TypefaceEmojiRasterizer, once EmojiMetadata) as the span
// callback (Preferences.handleEmoji, which nothing builds) reads it: flags holds its cached state bits; an emoji
// with bit 4 set gets no span.
package unnamed;

public final class EmojiMetadata {
    public int flags;
}
