// SlotState stands in for the ad presenter's free-slot state: an ad may be presented only while the slot is free.
package unnamed;

public final class SlotState {
    public static final SlotState INSTANCE = new SlotState();

    private SlotState() {}
}
