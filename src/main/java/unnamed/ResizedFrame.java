/*
 * Frame wrapper that reports its own width, height and metadata while the rest comes from the
 * wrapped frame. The size is taken from the given Size or, when that is null, from the delegate.
 */
package unnamed;

import android.util.Size;

public final class ResizedFrame extends DelegatingFrame {
    public final Object lock = new Object();
    public final int height;
    public final FrameMetadata metadata;
    public final int width;

    public ResizedFrame(Frame frame, Size size, FrameMetadata frameMetadata) {
        super(frame);
        if (size == null) {
            // The dimensions are copied once, so later changes in the delegate's size are not
            // reflected.
            this.width = delegate.getWidth();
            this.height = delegate.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.metadata = frameMetadata;
    }

    @Override
    public final FrameMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
