// Stand-in for androidx.emoji2's MetadataRepo: the loaded emoji metadata a loader callback receives.
package unnamed;

public final class EmojiMetadataRepo {
}
