// Stand-in for Compose foundation's ScrollState: the scroll offset in pixels (nothing scrolls here, so it
// stays where it was put).
package unnamed;

public final class ScrollPosition {
    public int value;

    public ScrollPosition(int initial) {
        this.value = initial;
    }
}
