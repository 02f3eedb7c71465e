// MutatePriority stands in for Compose's MutatePriority: PreventUserInput, the priority of a mutation
// that user input may not interrupt.
package unnamed;

public final class MutatePriority {
    public static final MutatePriority Default = new MutatePriority();
    public static final MutatePriority UserInput = new MutatePriority();
    public static final MutatePriority PreventUserInput = new MutatePriority();

    private MutatePriority() {}
}
