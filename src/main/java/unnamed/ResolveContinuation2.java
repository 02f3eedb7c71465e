/*
 * Suspension state for ConnectionManager.selectServer, holding the profile, fallback profile,
 * connection, preferences, key and remote flag that the method needs after resuming. invokeSuspend
 * stores the result, sets label's sign bit, and calls selectServer again with nulls for the first
 * two arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation2 extends ContinuationImpl {
  public ConnectProfile fallbackProfile;
  public ActiveConnectionInfo connection;
  public PreferencesState preferences;
  public String key;
  public final ConnectionManager owner;
  public Object result;
  public boolean remote;
  public ConnectProfile profile;

  public int label;

  public ResolveContinuation2(ConnectionManager connectionManager, ContinuationImpl continuation) {
    super(continuation);
    this.owner = connectionManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return ConnectionManager.selectServer(this.owner, null, null, this);
  }
}
