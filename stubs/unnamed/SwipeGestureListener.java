// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when an ad is clicked by a swipe gesture.
package unnamed;

public interface SwipeGestureListener {
    void onAdSwipeGestureClicked();
}
