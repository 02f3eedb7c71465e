// AdLoadEvent stands in for the ad presenter's event that an ad was loaded, for an ad unit and slot (DispatchTask kind 7).
package unnamed;

public final class AdLoadEvent implements AdEvent {
    public final String adUnitId;
    public final long slotId;

    public AdLoadEvent(String adUnitId, long slotId) {
        this.adUnitId = adUnitId;
        this.slotId = slotId;
    }
}
