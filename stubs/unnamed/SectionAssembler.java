// Stand-in for ExoPlayer's SectionReader: assembles sections for the payload reader it wraps.
package unnamed;

public class SectionAssembler {
    public final Object payloadReader;

    public SectionAssembler(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
