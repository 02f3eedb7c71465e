// AdPauseEvent stands in for the screen's pause event of the other version's ad presenter (DispatchTask kind 7).
package unnamed;

public final class AdPauseEvent implements AdEvent {
    public static final AdPauseEvent INSTANCE = new AdPauseEvent();

    private AdPauseEvent() {}
}
