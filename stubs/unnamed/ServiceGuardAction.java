// Stand-in for an R8-merged library lambda class (with a kind) whose kind 27 the library fragment Defaults keeps as a
// shared constant; nothing calls it, so it has no behaviour.
package unnamed;

public final class ServiceGuardAction {
    public final int kind;

    public ServiceGuardAction(int kind) {
        this.kind = kind;
    }
}
