// AdEvent stands in for the ad lifecycle events the other version's ad presenter handles (DispatchTask kind 7).
package unnamed;

public interface AdEvent {
}
