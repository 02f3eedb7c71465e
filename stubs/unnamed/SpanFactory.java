// Stand-in for emoji2's EmojiCompat.SpanFactory (it makes the span of each emoji).
package unnamed;

public class SpanFactory {
}
