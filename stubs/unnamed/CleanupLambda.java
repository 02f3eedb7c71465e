// Stand-in for merged dispose results (by kind), as SwitchLambda kinds 16 and 24 return them.
package unnamed;

public final class CleanupLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CleanupLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
