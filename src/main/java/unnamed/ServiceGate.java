package unnamed;

/**
 * What may hold back a tunnel start (SwitchLambda kind 17): the account switch's proof lease (ProofLease), allowed
 * while valid.
 */
public interface ServiceGate {
    boolean isAllowed();
}
