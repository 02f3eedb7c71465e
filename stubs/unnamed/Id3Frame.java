// Stands in for androidx.media3.extractor.metadata.id3.Id3Frame (the bundled player is not served): an ID3 frame and its id.
package unnamed;

public abstract class Id3Frame {
    public final String a;

    public Id3Frame(String id) {
        this.a = id;
    }
}
