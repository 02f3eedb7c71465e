/*
 * Finds the high-speed video frame-rate ranges a camera offers for an output size, read from its
 * StreamConfigurationMap. Four LazyHolders each get a RangeInit with its own index and build their
 * value from the camera metadata on first use. getHighSpeedRanges reads the highSpeedConfig
 * holder. getCompatibleFpsRanges narrows those ranges to what one or two identical streams can
 * use. intersect is a static helper that keeps the elements common to every list.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighSpeedRangeResolver {
    public static final Range FIXED_120_FPS = new Range(120, 120);
    public final CameraDeviceMetadata characteristics;
    public final LazyHolder fixedRanges;
    public final LazyHolder previewRanges;
    public final LazyHolder highSpeedConfig;
    public final LazyHolder ignoredRanges;

    public HighSpeedRangeResolver(CameraDeviceMetadata characteristics) {
        // characteristics is assigned before the holders because each RangeInit captures this and
        // later reads the metadata from it.
        this.characteristics = characteristics;
        int i = 0;
        this.fixedRanges = new LazyHolder(new RangeInit(this, i));
        this.previewRanges = new LazyHolder(new RangeInit(this, 1));
        this.highSpeedConfig = new LazyHolder(new RangeInit(this, 2));
        this.ignoredRanges = new LazyHolder(new RangeInit(this, 3));
    }

    /**
     * Copies the first list, then retainAll each later list, so the result keeps the first list's
     * order and repeats. For example, [[a,b,c],[b,c],[c,b,d]] gives [b,c]. An empty input returns
     * EmptyLists.EMPTY.
     */
    public static List intersect(List list) {
        if (list.isEmpty()) {
            return EmptyLists.EMPTY;
        }
        ArrayList arrayList = CollectionFirst.toArrayList((Collection) CollectionFirst.first(list));
        Iterator it = CollectionFirst.drop((Iterable) list, 1).iterator();
        while (it.hasNext()) {
            arrayList.retainAll((Collection) it.next());
        }
        return arrayList;
    }

    /**
     * Takes one or two sizes that are all equal (one distinct size); anything else returns
     * null. With two entries, only fixed ranges survive: [120,120] is kept and [30,120] is
     * dropped. No ranges gives null, not an empty array.
     */
    public final Range[] getCompatibleFpsRanges(List list) {
        Range[] rangeArr;
        int size = list.size();
        // Only one or two sizes are accepted; zero or three or more return null.
        if (1 <= size && size < 3) {
            // For example, [1920x1080, 1920x1080] passes, while [1920x1080, 1280x720] returns
            // null.
            if (CollectionFirst.distinct(list).size() == 1) {
                List highSpeedRanges = getHighSpeedRanges((Size) list.get(0));
                // An empty range list is turned into null so the caller receives null rather than
                // an empty array.
                if (((Collection) highSpeedRanges).isEmpty()) {
                    highSpeedRanges = null;
                }
                if (highSpeedRanges != null) {
                    if (list.size() == 2) {
                        Iterable iterable = (Iterable) highSpeedRanges;
                        ArrayList destination = new ArrayList();
                        for (Object obj : iterable) {
                            // Lower and upper are compared with equality on their boxed values, so
                            // only ranges like [120,120] pass.
                            if (Objects2.equal(((Range) obj).getLower(), ((Range) obj).getUpper())) {
                                destination.add(obj);
                            }
                        }
                        highSpeedRanges = destination;
                    }
                    rangeArr = (Range[]) ((Collection) highSpeedRanges).toArray(new Range[0]);
                } else {
                    rangeArr = null;
                }
                return rangeArr;
            }
        }
        return null;
    }

    /**
     * Returns the distinct ranges in first-seen order. A null map, or any Throwable from building
     * the config or querying the map, gives an empty list instead; getHighSpeedVideoFpsRangesFor
     * throws IllegalArgumentException for unsupported sizes.
     */
    public final List getHighSpeedRanges(Size size) {
        Object result;
        try {
            HighSpeedConfig highSpeedConfig = (HighSpeedConfig) this.highSpeedConfig.getValue();
            highSpeedConfig.getClass();
            size.getClass();
            ConfigWrapper configWrapper = highSpeedConfig.wrapper;
            configWrapper.getClass();
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) configWrapper.map;
            if (streamConfigurationMap != null) {
                result = streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // The caught error is wrapped here and then discarded by the instanceof check below.
            result = new FailureHolder(e);
        }
        if (result instanceof FailureHolder) {
            result = null;
        }
        Range[] rangeArr = (Range[]) result;
        if (rangeArr != null) {
            return CollectionFirst.distinct(ByteArrays.toList(rangeArr));
        }
        return EmptyLists.EMPTY;
    }
}
