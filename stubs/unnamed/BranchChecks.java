// BranchChecks stands in for the Kotlin runtime's failure of a `when` that matched no branch (R8 outlined it under
// this name): it throws NoWhenBranchMatchedException as the real one does.
package unnamed;

public final class BranchChecks {
    private BranchChecks() {}

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
