// Stand-in for the state holding the mutation policy a derived state (SwitchedCallback case 26) combines with.
package unnamed;

public interface PolicyState {
    Object getValue();
}
