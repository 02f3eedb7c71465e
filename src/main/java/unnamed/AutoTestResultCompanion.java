package unnamed;

/**
 * The companion of the other version's AutoTestResult (AutoTestResult.java, which nothing here builds).
 * Nothing calls a member of it, so it has none.
 */
public final class AutoTestResultCompanion {
}
