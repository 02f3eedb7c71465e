package unnamed;

import kotlinx.coroutines.Job;

/**
 * The other version's account store as DispatchTask kinds 3 and 4 drive it: the job loading the account, the retry
 * job, when it was last updated, its state and what it shows. Nothing in this version builds one (AccountStore is
 * this version's): the plain type those lines need.
 */
public final class AccountSyncStore {
    /** Where the store keeps its account record. */
    public static final class Holder {
        public AccountRecord state;

        public AccountRecord currentState() {
            return state;
        }
    }

    public final Holder stateHolder = new Holder();
    public Job pendingJob;
    public Job retryJob;
    public Object lastUpdated;
    public Object shown;

    public void updateAccountState(Object state) {
        this.shown = state;
    }

    public void mergeAccountInfo(AccountRecord record) {
        stateHolder.state = record;
    }
}
