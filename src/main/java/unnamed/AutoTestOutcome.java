package unnamed;

/**
 * The outcome the other version's AutoTestResult (AutoTestResult.java, which nothing here builds) keeps
 * of one test; the built AutoTestResult keeps it as its reachable flag.
 */
public enum AutoTestOutcome {
    REACHABLE,
    UNREACHABLE
}
