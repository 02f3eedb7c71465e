// PlaybackEvent stands in for the kind of playback event a PlaybackListener receives (a media library type); no caller calls a member of it.
package unnamed;

public interface PlaybackEvent {
}
