// AdFailEvent stands in for the ad presenter's event that an ad failed, for an ad unit and slot (DispatchTask kind 7).
package unnamed;

public final class AdFailEvent implements AdEvent {
    public final String adUnitId;
    public final long slotId;

    public AdFailEvent(String adUnitId, long slotId) {
        this.adUnitId = adUnitId;
        this.slotId = slotId;
    }
}
