/*
 * Mutable holder for the parts of a push notification: title, body, channel, icon, sound, color,
 * actions and extras. Every field starts null or false and is filled in by whoever builds it.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class PushMessageData {
    public List actions;
    public Bundle extraBundle;
    public String tag;
    public Object payload;
    public SenderInfo senderInfo;
    public String channelId;
    public String body;
    public IconSpec icon;
    public boolean ongoing;
    public Double score;
    public String title;
    public boolean silent;
    public String sound;
    public String color;

    public PushMessageData() {
        super();
    }
}
