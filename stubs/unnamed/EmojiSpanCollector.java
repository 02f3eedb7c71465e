// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback as Preferences collects spans with it: the result it
// built (the spannable with the emoji spans). Its per-emoji handleEmoji takes emoji2's metadata type.
package unnamed;

public interface EmojiSpanCollector {
    Object getResult();
}
