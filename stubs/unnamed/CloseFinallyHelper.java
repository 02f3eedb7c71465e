// Stand-in for AndroidX's TypefaceCompatUtil.mmap(context, uri): the font file mapped read-only, or null.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class CloseFinallyHelper {
    private CloseFinallyHelper() {}

    public static MappedByteBuffer openFile(Context context, Uri uri) {
        // No cancellation signal is passed, and any exception gives null, whereas AndroidX catches
        // only IOException.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            return null;
        }
    }
}
