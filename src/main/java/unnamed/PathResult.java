package unnamed;

/** The outcome of a routing path check (SwitchedCallback case 6): whether it succeeded. */
public interface PathResult {
    boolean isSuccess();
}
