package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The other version's account sync (this version's is AccountStore, which TaskDispatcher kinds 3 and 5
 * act on), as the merged blocks nothing builds read it (TaskDispatcher kinds 2 and 4): its stored state
 * and the keystore (the program's AndroidAccountSecurity).
 */
public final class AccountSyncManager {
    public final StateStore stateHolder;
    public final AndroidAccountSecurity crypto;

    public AccountSyncManager(StateStore stateHolder, AndroidAccountSecurity crypto) {
        this.stateHolder = stateHolder;
        this.crypto = crypto;
    }

    /** The other version's storage form of a quick flow. */
    public static Object prepareForStorage(AuthCreator flow) {
        return flow;
    }

    public void mergeAccountInfo(PersistedAccountState state) {
        stateHolder.write(state);
    }

    // The other version's login requests (LoginPoller, which nothing here builds): the stored entries, the account
    // signed in, what the server offers it and its login-request API. The revision moves when the account signed
    // in changes; entry changes made for an older revision are refused, so a poll that raced a sign-in fails.
    public final java.util.ArrayList<AuthState> entries = new java.util.ArrayList<>();
    public volatile Account currentAccount;
    public volatile OwnerInfo ownerInfo = new OwnerInfo(new OwnerInfo.LoginCapability(false, false, java.util.Collections.emptyList(), null));
    public volatile Object api;
    private long revision;

    public synchronized long revision() {
        return revision;
    }

    public synchronized SyncSnapshot snapshot() {
        return new SyncSnapshot(new java.util.ArrayList<>(entries), currentAccount);
    }

    private void requireRevision(long expected) {
        if (expected != revision) {
            throw new CancellationException("Login intent invalidated");
        }
    }

    private int indexOf(String requestId) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).requestId.equals(requestId)) return i;
        }
        return -1;
    }

    /** Puts the entry in place of the one with its request id (or adds it). */
    public synchronized void updateEntry(long expected, AuthState entry) {
        requireRevision(expected);
        int i = indexOf(entry.requestId);
        if (i >= 0) entries.set(i, entry); else entries.add(entry);
    }

    /** The entry kept as it stands now (this stand-in keeps its entries in memory only). */
    public synchronized void saveEntry(long expected, AuthState entry) {
        requireRevision(expected);
        int i = indexOf(entry.requestId);
        if (i >= 0) entries.set(i, entry); else entries.add(entry);
    }

    /** Drops the account slot's entry with the request id. */
    public synchronized void discardEntry(long expected, String account, AuthState entry) {
        requireRevision(expected);
        entries.removeIf(e -> e.account.equals(account) && e.requestId.equals(entry.requestId));
    }

    /** A login finished on another device: its account is the one signed in and its request entry goes. */
    public synchronized void completeLogin(LoginExchangeResponse result, long expected, String requestId) {
        requireRevision(expected);
        currentAccount = result.account;
        entries.removeIf(e -> e.requestId.equals(requestId));
        revision++;
    }

    /** Stores a pending entry, if any, and drops the entries a minute past their expiry by the clock. */
    public synchronized void sync(kotlin.jvm.functions.Function0 clock, AuthState pending) {
        java.time.Instant now = (java.time.Instant) clock.invoke();
        if (pending != null) {
            int i = indexOf(pending.requestId);
            if (i >= 0) entries.set(i, pending); else entries.add(pending);
        }
        entries.removeIf(e -> !e.expiresAt.isEmpty() && !now.isBefore(java.time.Instant.parse(e.expiresAt).plusSeconds(60L)));
    }
}
