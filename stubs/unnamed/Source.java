// Stand-in for media3's TrackOutput (media3 is not served): where an extractor writes a track's samples (TrackBuffer's
// sink, the output ValueDecoder's TagPayloadReader holds); callers use no member of it.
package unnamed;

public interface Source {
}
