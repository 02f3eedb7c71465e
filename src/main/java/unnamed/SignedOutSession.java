package unnamed;

/** The other version's signed-out session state (yb.B's value). The plain type ReceiverDispatch kind 6 needs. */
public final class SignedOutSession {
}
