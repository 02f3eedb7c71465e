// Stand-in for ExoPlayer's TsExtractor as its PAT reader registers section readers: the readers by pid.
package unnamed;

import android.util.SparseArray;

public class StreamExtractor {
    public final SparseArray<Object> readers = new SparseArray<>();
}
