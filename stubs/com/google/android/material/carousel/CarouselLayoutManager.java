// Stand-in for Material's CarouselLayoutManager as DispatchRunnable kind 9 (which nothing here builds) lays it out.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int layoutRequests;

    public void requestLayout() {
        layoutRequests++;
    }
}
