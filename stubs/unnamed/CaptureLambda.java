// Stand-in for merged two-capture lambdas (by kind) of the libraries, as SwitchLambda kinds 4 and 8 build them
// (kind 0 a semantics click action, kind 14 a context menu item's click).
package unnamed;

public final class CaptureLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
