package unnamed;

/**
 * The other version's tunnel guard key, which its builder step (DelegatedLambda kind 9) is handed
 * and only passes on.
 */
public interface GuardKey {
}
