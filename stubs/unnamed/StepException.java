// Stand-in for the failure of a reversible step.
package unnamed;

public class StepException extends Exception {
    public StepException(String message) {
        super(message);
    }
}
