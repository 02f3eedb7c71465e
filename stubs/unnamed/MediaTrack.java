// MediaTrack stands in for the media track a PlaybackListener event is about (a media library type); no caller calls a member of it.
package unnamed;

public interface MediaTrack {
}
