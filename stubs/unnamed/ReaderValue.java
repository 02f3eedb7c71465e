// Stand-in for the read observer of a derived state (SwitchedCallback case 26): the policy and the value read.
package unnamed;

public class ReaderValue {
    public final ValuePolicy policy;
    public final Object value;

    public ReaderValue(ValuePolicy policy, Object value) {
        this.policy = policy;
        this.value = value;
    }
}
