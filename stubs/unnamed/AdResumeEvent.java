// AdResumeEvent stands in for the screen's resume event of the other version's ad presenter (DispatchTask kind 7).
package unnamed;

public final class AdResumeEvent implements AdEvent {
    public static final AdResumeEvent INSTANCE = new AdResumeEvent();

    private AdResumeEvent() {}
}
