package unnamed;

/**
 * The other version's connection plan candidate (SuspendActionLambda kind 6, which nothing builds): the version
 * planned for it. Not Candidate, the server candidate of the API.
 */
public final class PlanCandidate {
    public final VersionResponse version;

    public PlanCandidate(VersionResponse version) {
        this.version = version;
    }

    /** copy$default as kind 6 calls it: only the version (the tenth argument) changes. */
    public static PlanCandidate copy(PlanCandidate candidate, Object p1, Object p2, Object p3, Object p4, Object p5, long p6, long p7,
            Object p8, int p9, VersionResponse version, Object p11, Object p12, Object p13, Object p14, Object p15, int defaults) {
        return new PlanCandidate((defaults & 512) != 0 ? candidate.version : version);
    }
}
