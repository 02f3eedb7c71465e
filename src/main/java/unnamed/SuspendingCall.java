package unnamed;

public final class SuspendingCall extends Continuation2 {

  public MobileApiClient scope;
  public Object result;
  public int stateFlags;
  public final MobileApiClient owner;

  public SuspendingCall(MobileApiClient owner, Continuation2 downstream) {
    super(downstream);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of stateFlags, then re-enters startEmailFlow with null arguments and this
    // continuation.
    stateFlags |= 1 << 31;
    return owner.startEmailFlow(null, null, null, this);
  }
}
