// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator as a section reader is initialised with it.
package unnamed;

public class TrackIds {
}
