// Stand-in for a library's merged lambda (a kind) that AppUtils' gesture modifiers carry; the stand-in's modifier
// runs no gestures, so the lambda is only kept with its target.
package unnamed;

public final class UserAction {
    public final Object target;
    public final int kind;

    public UserAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
