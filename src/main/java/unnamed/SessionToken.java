package unnamed;

/**
 * A server subscription's user info as its server sent it (AccountBuilder.sessionToken); the
 * subscription built from the account itself (SyncCoroutine stage 3) has none.
 */
public final class SessionToken {
}
