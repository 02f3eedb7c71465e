// Stand-in for ExoPlayer's ExtractorOutput as a section reader is initialised with it.
package unnamed;

public interface ExtractorSink {
}
