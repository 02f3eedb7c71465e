// Stand-in for androidx.emoji2's MetadataRepo: the loaded emoji metadata a loader callback receives.
package unnamed;

public final class EmojiMetadataRepo {
    public final android.graphics.Typeface typeface;
    public final java.nio.ByteBuffer metadata;

    public EmojiMetadataRepo(android.graphics.Typeface typeface, java.nio.ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
