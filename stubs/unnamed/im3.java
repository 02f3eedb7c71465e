// im3 stands in for Compose's MutatePriority (its obfuscated name): PreventUserInput, the priority of a mutation
// that user input may not interrupt.
package unnamed;

public final class im3 {
    public static final im3 Default = new im3();
    public static final im3 UserInput = new im3();
    public static final im3 PreventUserInput = new im3();

    private im3() {}
}
