package unnamed;

/** Why a VPN session was closed (SuspendStateMachine kind 13 closes one whose proof lease ended). */
public enum SessionCloseReason {
    ProofLeaseLost
}
