package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The other version's server list state as DispatchFunction2 kind 28 updates it (nothing here builds that kind;
 * the account store's AccountState is another class of that name): the live info by server, and whether live
 * info is taken.
 */
public final class LiveServerState {
    public final Map liveInfo;
    public final LiveSettings liveSettings;

    public LiveServerState(Map liveInfo, LiveSettings liveSettings) {
        this.liveInfo = liveInfo;
        this.liveSettings = liveSettings;
    }

    public LiveServerState() {
        this(Collections.emptyMap(), null);
    }

    /** copy$default as kind 28 calls it: bit 3 of mask keeps the live info; the other positions are not kept here. */
    public static LiveServerState copy(LiveServerState state, Object a, Object b, Object c, Map liveInfo, Object e, Object f, boolean g, Object h, int mask) {
        return new LiveServerState((mask & 8) != 0 ? state.liveInfo : liveInfo, state.liveSettings);
    }
}
