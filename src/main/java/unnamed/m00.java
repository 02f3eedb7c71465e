package unnamed;

/**
 * R8's name for the outcome the other version's AutoTestResult (AutoTestResult.java, which nothing here builds) keeps
 * of one test; the built AutoTestResult keeps it as its reachable flag.
 */
public enum m00 {
    REACHABLE,
    UNREACHABLE
}
