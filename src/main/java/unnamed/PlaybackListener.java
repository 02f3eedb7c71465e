/*
 * Listener that receives playback events with a track and a notification reference, and buffer
 * updates.
 */
package unnamed;

public interface PlaybackListener {
    void onEvent(PlaybackEvent eventType, MediaTrack track, NotificationRef notificationId);

    void onUpdate(Buffer2 segmentStahl);
}
