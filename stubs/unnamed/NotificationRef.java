// NotificationRef stands in for the notification reference a PlaybackListener event carries (a media library type); no caller calls a member of it.
package unnamed;

public interface NotificationRef {
}
