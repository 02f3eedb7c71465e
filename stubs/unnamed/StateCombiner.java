// Stand-in for the owner of a derived state as SwitchedCallback case 26 reads it: its source, which holds the
// mutation policy state.
package unnamed;

public class StateCombiner {
    public Source source;

    public static class Source {
        public Object policyState;
    }
}
