package unnamed;

import java.util.List;

/**
 * The filter screen's state (FilterViewModel): the routing profile being edited with the editor's
 * lists, the catalog's services and the launcher apps with their load status, and the flags of the
 * work under way. Every change is a copy, written back by compare-and-set.
 */
public final class DialogState {
    /** The routing profile being edited. */
    public final RoutingPolicy selection;
    /** The launcher apps offered (SiteKey). */
    public final List sites;
    /** The editor's draft of both modes' lists. */
    public final SyncUpdate syncUpdate;
    /** Apps can be routed (Android 10 and later). */
    public final boolean sitesSupported;
    /** The routing catalog's services (ServerBinder). */
    public final List binders;
    /** The digest of the catalog the services were read from. */
    public final String snapshot;
    public final LoadStatus bindersStatus;
    public final LoadStatus sitesStatus;
    /** An item is open in the editor or being loaded into it. */
    public final boolean loading;
    public final boolean refreshing;
    /** A pick went past the 200 apps a selection holds. */
    public final boolean limitReached;
    public final boolean saveFailed;
    /** The last save stored the profile this state holds. */
    public final boolean saved;
    public final boolean editable;
    public final boolean closing;
    public final String editorLabel;
    public final boolean editorChecked;
    public final Object editorDetails;
    /** Raised by every edit of the lists. */
    public final long revision;
    public final boolean saving;
    /** The stored profile's revision. */
    public final String savedRevision;
    /** The routing is on. */
    public final boolean active;
    public final boolean ready;
    /** A save reconnects the tunnel. */
    public final boolean reconnect;
    public final boolean applying;
    public final boolean probing;
    public final RoutingPolicy savedPolicy;
    public final SyncUpdate savedUpdate;
    public final String errorText;
    /** A deep check's group (SyncGroupRef) awaiting the user's confirm: the screen's template. */
    public final Object pendingGroup;
    /**
     * Another field than the group: a request of the editor's in flight, which must be absent while a group is
     * taken in (FilterViewModel.isCurrent). Nothing in this version starts one, so it stays empty.
     */
    public final Object pendingRequest = null;
    public final boolean deepChecking;
    public final boolean restoring;
    public final boolean deepCheckFailed;
    public final long syncRevision;
    public final String editorKey;
    public final String conflictKey;
    public final String editorTitle;
    public final long editorEpoch;

    public DialogState(RoutingPolicy selection, List sites, SyncUpdate syncUpdate, boolean sitesSupported, List binders, String snapshot, LoadStatus bindersStatus, LoadStatus sitesStatus, boolean loading, boolean refreshing, boolean limitReached, boolean saveFailed, boolean saved, boolean editable, boolean closing, String editorLabel, boolean editorChecked, Object editorDetails, long revision, boolean saving, String savedRevision, boolean active, boolean ready, boolean reconnect, boolean applying, boolean probing, RoutingPolicy savedPolicy, SyncUpdate savedUpdate, String errorText, Object pendingGroup, boolean deepChecking, boolean restoring, boolean deepCheckFailed, long syncRevision, String editorKey, String conflictKey, String editorTitle, long editorEpoch) {
        this.selection = selection;
        this.sites = sites;
        this.syncUpdate = syncUpdate;
        this.sitesSupported = sitesSupported;
        this.binders = binders;
        this.snapshot = snapshot != null ? snapshot : "";
        this.bindersStatus = bindersStatus;
        this.sitesStatus = sitesStatus;
        this.loading = loading;
        this.refreshing = refreshing;
        this.limitReached = limitReached;
        this.saveFailed = saveFailed;
        this.saved = saved;
        this.editable = editable;
        this.closing = closing;
        this.editorLabel = editorLabel != null ? editorLabel : "";
        this.editorChecked = editorChecked;
        this.editorDetails = editorDetails;
        this.revision = revision;
        this.saving = saving;
        this.savedRevision = savedRevision != null ? savedRevision : "";
        this.active = active;
        this.ready = ready;
        this.reconnect = reconnect;
        this.applying = applying;
        this.probing = probing;
        this.savedPolicy = savedPolicy;
        this.savedUpdate = savedUpdate;
        this.errorText = errorText != null ? errorText : "";
        this.pendingGroup = pendingGroup;
        this.deepChecking = deepChecking;
        this.restoring = restoring;
        this.deepCheckFailed = deepCheckFailed;
        this.syncRevision = syncRevision;
        this.editorKey = editorKey;
        this.conflictKey = conflictKey;
        this.editorTitle = editorTitle;
        this.editorEpoch = editorEpoch;
    }

    /**
     * copy$default: bit i of mask (positions 0 to 31) or of mask2 (32 and on) keeps the state's value at
     * that position. The positions are the constructor's, less sitesSupported, editable and closing,
     * which a copy keeps.
     */
    public static DialogState copy(DialogState state, RoutingPolicy selection, List sites, SyncUpdate syncUpdate, List binders, String snapshot, LoadStatus bindersStatus, LoadStatus sitesStatus, boolean loading, boolean refreshing, boolean limitReached, boolean saveFailed, boolean saved, String editorLabel, boolean editorChecked, Object editorDetails, long revision, boolean saving, String savedRevision, boolean active, boolean ready, boolean reconnect, boolean applying, boolean probing, RoutingPolicy savedPolicy, SyncUpdate savedUpdate, String errorText, Object pendingGroup, boolean deepChecking, boolean restoring, boolean deepCheckFailed, long syncRevision, String editorKey, String conflictKey, String editorTitle, long editorEpoch, int mask, int mask2) {
        return new DialogState((mask & 1) != 0 ? state.selection : selection,
                (mask & 2) != 0 ? state.sites : sites,
                (mask & 4) != 0 ? state.syncUpdate : syncUpdate,
                state.sitesSupported,
                (mask & 8) != 0 ? state.binders : binders,
                (mask & 16) != 0 ? state.snapshot : snapshot,
                (mask & 32) != 0 ? state.bindersStatus : bindersStatus,
                (mask & 64) != 0 ? state.sitesStatus : sitesStatus,
                (mask & 128) != 0 ? state.loading : loading,
                (mask & 256) != 0 ? state.refreshing : refreshing,
                (mask & 512) != 0 ? state.limitReached : limitReached,
                (mask & 1024) != 0 ? state.saveFailed : saveFailed,
                (mask & 2048) != 0 ? state.saved : saved,
                state.editable,
                state.closing,
                (mask & 4096) != 0 ? state.editorLabel : editorLabel,
                (mask & 8192) != 0 ? state.editorChecked : editorChecked,
                (mask & 16384) != 0 ? state.editorDetails : editorDetails,
                (mask & 32768) != 0 ? state.revision : revision,
                (mask & 65536) != 0 ? state.saving : saving,
                (mask & 131072) != 0 ? state.savedRevision : savedRevision,
                (mask & 262144) != 0 ? state.active : active,
                (mask & 524288) != 0 ? state.ready : ready,
                (mask & 1048576) != 0 ? state.reconnect : reconnect,
                (mask & 2097152) != 0 ? state.applying : applying,
                (mask & 4194304) != 0 ? state.probing : probing,
                (mask & 8388608) != 0 ? state.savedPolicy : savedPolicy,
                (mask & 16777216) != 0 ? state.savedUpdate : savedUpdate,
                (mask & 33554432) != 0 ? state.errorText : errorText,
                (mask & 67108864) != 0 ? state.pendingGroup : pendingGroup,
                (mask & 134217728) != 0 ? state.deepChecking : deepChecking,
                (mask & 268435456) != 0 ? state.restoring : restoring,
                (mask & 536870912) != 0 ? state.deepCheckFailed : deepCheckFailed,
                (mask & 1073741824) != 0 ? state.syncRevision : syncRevision,
                (mask & 0x80000000) != 0 ? state.editorKey : editorKey,
                (mask2 & 1) != 0 ? state.conflictKey : conflictKey,
                (mask2 & 2) != 0 ? state.editorTitle : editorTitle,
                (mask2 & 4) != 0 ? state.editorEpoch : editorEpoch);
    }

    /** The screen shows the stored profile as it was saved (no edit since). */
    public final boolean isReady() {
        return saved && selection.equals(savedPolicy);
    }

    /** The editor's lists of the mode the profile is in. */
    public final SyncItems config() {
        return syncUpdate.items(selection.mode);
    }
}
