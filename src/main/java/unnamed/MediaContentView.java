/*
 * A frame layout that remembers an image scale type and media content and forwards each to its
 * holder object if that holder is present at the time of the call.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaContentView extends FrameLayout {
    public OptionsHolder imageView;
    public ProofBody contentHolder;
    public MediaContent mediaContent;
    public boolean hasMediaContent;
    public boolean hasImageScaleType;
    public ImageView.ScaleType imageScaleType;

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public MediaContentView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
        // The has-flags are set even for a null value, which tells a value set to null apart from
        // one never set; without a holder the value is only stored.
        hasImageScaleType = true;
        this.imageScaleType = imageScaleType;
        OptionsHolder holder = imageView;
        if (holder != null) {
            holder.applyScaleType(imageScaleType);
        }
    }

    public void setMediaContent(MediaContent mediaContent) {
        hasMediaContent = true;
        this.mediaContent = mediaContent;
        ProofBody contentHolder = this.contentHolder;
        if (contentHolder != null) {
            contentHolder.applyMediaContent(mediaContent);
        }
    }
}
