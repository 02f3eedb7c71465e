package unnamed;

/**
 * The other version's profile filter screen state (SuspendActionLambda kinds 9 and 10, which nothing here
 * builds): whether the list is being edited or searched, the filter (its category), the extra content of the
 * profile being looked at (read by key and value) and the session that asked for it.
 */
public final class ProfileFilterState {
    public final boolean editing;
    public final boolean searching;
    public final ProfileFilter filter;
    public final String payloadKey;
    public final String payloadValue;
    public final long sessionId;
    public final String content;

    public ProfileFilterState(boolean editing, boolean searching, ProfileFilter filter, String payloadKey, String payloadValue, long sessionId, String content) {
        this.editing = editing;
        this.searching = searching;
        this.filter = filter;
        this.payloadKey = payloadKey;
        this.payloadValue = payloadValue;
        this.sessionId = sessionId;
        this.content = content;
    }

    /**
     * The compiled copy$default as the merged callers pass it (their positions are the other version's full
     * state, of which only these fields are kept here): every field is kept but the content, which bit 7 of
     * mask2 clear sets.
     */
    public static ProfileFilterState copy(ProfileFilterState state, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, boolean p8, boolean p9, boolean p10, boolean p11, boolean p12, Object p13, boolean p14, Object p15, long p16, boolean p17, Object p18, boolean p19, boolean p20, boolean p21, boolean p22, boolean p23, Object p24, Object p25, Object p26, Object p27, boolean p28, boolean p29, boolean p30, long p31, Object p32, Object p33, String content, long p35, int mask, int mask2) {
        return new ProfileFilterState(state.editing, state.searching, state.filter, state.payloadKey, state.payloadValue, state.sessionId,
                (mask2 & 128) != 0 ? state.content : content);
    }
}
