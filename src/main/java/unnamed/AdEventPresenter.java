package unnamed;

/**
 * The other version's ad presenter as DispatchTask kinds 7 handles its events: when the next ad is due, whether
 * the screen is visible, the state of the ad being presented, the posted load timeout and the loader. Nothing in
 * this version builds one (ActionPresenter is this version's presenter): the plain type those lines need.
 */
public final class AdEventPresenter {
    public final Object lock = new Object();
    public final AdLoader loader;
    public final kotlin.jvm.functions.Function0 clock;
    public Long pendingTime;
    public boolean visible;
    public boolean shown;
    public PresentationState current;
    public PendingTimer pendingTimer;
    public Long presentedAt;
    public int refreshes;
    public java.util.List<AdKey> failures = new java.util.ArrayList<>();

    public AdEventPresenter(AdLoader loader, kotlin.jvm.functions.Function0 clock) {
        this.loader = loader;
        this.clock = clock;
    }

    /** Whether the ad of this key is the current one and in this phase. */
    public boolean transition(AdKey key, PresentationPhase phase) {
        return current != null && current.key.equals(key) && current.phase == phase;
    }

    /** The slot is free while no ad is shown. */
    public Object currentSlot() {
        return shown ? null : SlotState.INSTANCE;
    }

    public void clearPending() {
        current = null;
        pendingTimer = null;
    }

    public void refresh() {
        refreshes++;
    }

    public void updateVisibility(boolean visible) {
        this.visible = visible;
    }

    public void reportFailure(AdKey key) {
        failures.add(key);
        current = null;
    }
}
