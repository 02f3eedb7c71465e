/*
 * Two modes whose integer codes, 0 and 1, equal their ordinals.
 */
package unnamed;

public enum PerformanceMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final int code;

    PerformanceMode(int i) {
        this.code = i;
    }
}
