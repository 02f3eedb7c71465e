package unnamed;

/**
 * Callback interface for responding to changing state of the selected page.
 */
public interface PageChangeListener {

    /**
     * Called when a new page becomes selected.
     *
     * @param position Position index of the new selected page.
     */
    void onPageSelected(int position);

    /**
     * Called when the current page is scrolled.
     *
     * @param position             Position index of the first page currently being displayed.
     * @param positionOffset       Offset from the page at position.
     * @param positionOffsetPixels Offset from position, in pixels.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * Called when the scroll state changes.
     *
     * @param state The new scroll state.
     */
    void onPageScrollStateChanged(int state);
}
