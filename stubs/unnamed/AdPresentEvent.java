// AdPresentEvent stands in for the ad presenter's event that an ad is on screen, for an ad unit and slot (DispatchTask kind 7).
package unnamed;

public final class AdPresentEvent implements AdEvent {
    public final String adUnitId;
    public final long slotId;

    public AdPresentEvent(String adUnitId, long slotId) {
        this.adUnitId = adUnitId;
        this.slotId = slotId;
    }
}
