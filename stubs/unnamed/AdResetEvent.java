// AdResetEvent stands in for the reset event of the other version's ad presenter (DispatchTask kind 7).
package unnamed;

public final class AdResetEvent implements AdEvent {
    public static final AdResetEvent INSTANCE = new AdResetEvent();

    private AdResetEvent() {}
}
