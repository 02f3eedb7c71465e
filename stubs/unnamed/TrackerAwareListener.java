// Stand-in for the ads SDK's interface of a listener that is given the tracker of its load (Google Mobile Ads,
// not served here); T is the tracker's type.
package unnamed;

public interface TrackerAwareListener<T> {
    void setLoadTracker(T tracker);
}
