// Stand-in for ExoPlayer's TsExtractor.PmtReader: the program map reader for one pid of the extractor.
package unnamed;

public class ProgramTableReader {
    public final StreamExtractor extractor;
    public final int pid;

    public ProgramTableReader(StreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
