// Stand-in for the source of a finished call's result (TaskAction's kind 20 constructor).
package unnamed;

public class OutcomeSource {
}
