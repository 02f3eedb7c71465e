// Stand-in for a library's reversible step (applied in order, reverted newest first on failure).
package unnamed;

public interface Step {
    void apply() throws StepException;

    void revert() throws StepException;
}
