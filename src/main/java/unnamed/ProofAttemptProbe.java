package unnamed;

/**
 * The probe a proof attempt works on: the type of a field ProofAttemptContinuation (the Java state
 * machine of the other version's startProofAttempt, which nothing here builds) saves across a suspension.
 * Nothing reads one, so it has no members.
 */
public final class ProofAttemptProbe {
}
