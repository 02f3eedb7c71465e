/*
 * A coroutine block with three behaviours chosen by mode, each turning a preferences value passed
 * as the block's argument into a new value. Mode 0 returns a copy of a PreferencesState with one
 * field replaced by the key. Mode 1 returns a copy whose favourite-key set has the key toggled,
 * capped at 500 entries. Any other mode returns a preference message with the key removed from its
 * entries. invoke calls create, which makes a fresh instance holding the argument in state, and
 * then runs that instance at once.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentItemsUpdater extends BaseContinuation implements TwoArgFunction {
    /**
     * Set only by create to the argument being transformed; invokeSuspend casts it according to
     * mode.
     */
    public Object state;
    public final int mode;
    public final String key;

    public RecentItemsUpdater(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Branches differ only in the mode copied, so any mode of 2 or more produces an instance
        // with mode 2.
        switch (this.mode) {
            case 0:
                RecentItemsUpdater recentItemsUpdater = new RecentItemsUpdater(this.key, continuation, 0);
                recentItemsUpdater.state = obj;
                return recentItemsUpdater;
            case 1:
                RecentItemsUpdater recentItemsUpdater2 = new RecentItemsUpdater(this.key, continuation, 1);
                recentItemsUpdater2.state = obj;
                return recentItemsUpdater2;
            default:
                RecentItemsUpdater recentItemsUpdater3 = new RecentItemsUpdater(this.key, continuation, 2);
                recentItemsUpdater3.state = obj;
                return recentItemsUpdater3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = UnitResult.INSTANCE;
        switch (i) {
            case 0:
                return ((RecentItemsUpdater) create((PreferencesState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((RecentItemsUpdater) create((PreferencesState) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((RecentItemsUpdater) create((PreferenceMessage) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                PreferencesState preferencesState = (PreferencesState) this.state;
                ResultSupport.throwOnFailure(obj);
                return PreferencesState.copy(preferencesState, null, this.key, null, null, null, 0L, 0L, null, 0, null, null, null, null, null, null, 131067);
            case 1:
                PreferencesState preferencesState2 = (PreferencesState) this.state;
                ResultSupport.throwOnFailure(obj);
                // A new LinkedHashSet keeps insertion order and leaves the original favourite
                // collection untouched.
                LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) preferencesState2.favouriteKeys);
                String str = this.key;
                // remove returns true when the key was present, which turns it off; otherwise the
                // key is appended and, past 500 entries, the first-inserted key is evicted.
                // Example: 500 favourites plus a new key makes 501, so the oldest is dropped and
                // 500 remain.
                if (!linkedHashSet.remove(str)) {
                    linkedHashSet.add(str);
                    if (linkedHashSet.size() > 500) {
                        linkedHashSet.remove(kotlin.collections.CollectionsKt.first(linkedHashSet));
                    }
                }
                return PreferencesState.copy(preferencesState2, linkedHashSet, null, null, null, null, 0L, 0L, null, 0, null, null, null, null, null, null, 131069);
            default:
                ResultSupport.throwOnFailure(obj);
                MessageBuilder builder = (PreferenceMessageBuilder) ((PreferenceMessage) this.state).toBuilder();
                // The getClass calls throw NullPointerException if the entries map or the key is
                // null, before anything is changed.
                Collections.unmodifiableMap(((PreferenceMessage) builder.instance).entries()).getClass();
                String key = this.key;
                key.getClass();
                // The builder must be made mutable before its entries are changed; removing a key
                // that is not there leaves the entries as they were.
                builder.ensureMutable();
                ((PreferenceMessage) builder.instance).mutableEntries().remove(key);
                return (PreferenceMessage) builder.build();
        }
    }
}
