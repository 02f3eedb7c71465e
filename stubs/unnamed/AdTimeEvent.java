// AdTimeEvent stands in for the ad presenter's event that sets when the next ad is due (DispatchTask kind 7).
package unnamed;

public final class AdTimeEvent implements AdEvent {
    public final long timeMillis;

    public AdTimeEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
