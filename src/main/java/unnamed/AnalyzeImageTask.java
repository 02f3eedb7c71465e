/*
 * Delivers one analyzed frame when run. If analyzer.v is false, the completer is failed with an
 * mw3 and the consumer is skipped. Otherwise outputImage is wrapped in an nc5 with metadata copied
 * from sourceImage, handed to the consumer, and the completer is finished with null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class AnalyzeImageTask implements Runnable {
    public final rl2 analyzer;
    public final pm2 sourceImage;
    public final Matrix matrix;
    public final pm2 outputImage;
    public final Rect cropRect;
    public final ll2 consumer;
    public final Completer completer;

    public AnalyzeImageTask(rl2 analyzer, pm2 sourceImage, Matrix matrix, pm2 outputImage, Rect cropRect, ll2 consumer, Completer completer) {
        this.analyzer = analyzer;
        this.sourceImage = sourceImage;
        this.matrix = matrix;
        this.outputImage = outputImage;
        this.cropRect = cropRect;
        this.consumer = consumer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        rl2 analyzer = this.analyzer;
        pm2 sourceImage = this.sourceImage;
        Matrix matrix = this.matrix;
        pm2 outputImage = this.outputImage;
        Rect cropRect = this.cropRect;
        ll2 consumer = this.consumer;
        Completer completer = this.completer;
        if (!analyzer.v) {
            completer.d(new mw3("ImageAnalysis is detached"));
            return;
        }
        // The third metadata value is 0 when analyzer.f is set and analyzer.c otherwise; the other
        // values come from sourceImage.L().
        nc5 image = new nc5(outputImage, null, new c30(sourceImage.L().a(), sourceImage.L().getTimestamp(), analyzer.f ? 0 : analyzer.c, matrix, sourceImage.L().b()));
        if (!cropRect.isEmpty()) {
            Rect rect = new Rect(cropRect);
            // A crop that misses the image bounds 0..g by 0..h becomes empty.
            if (!rect.intersect(0, 0, image.g, image.h)) {
                rect.setEmpty();
            }
            synchronized (image.e) {
            }
        }
        consumer.a(image);
        completer.b(null);
    }
}
