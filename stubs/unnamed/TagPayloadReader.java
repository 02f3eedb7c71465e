// Stand-in for media3's TagPayloadReader (the FLV extractor's, media3 is not served): the base of a reader of one
// kind of FLV tag, holding the track output it writes to (ValueDecoder, the script-data reader, is one).
package unnamed;

public abstract class TagPayloadReader {
    public final Object output;

    public TagPayloadReader(Object output) {
        this.output = output;
    }
}
