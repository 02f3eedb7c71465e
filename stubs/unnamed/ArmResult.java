// ArmResult stands in for kotlin.Pair (a name given per file; the real class is final). Its callers read the two
// values as first/second and, in some files, by the names of what they hold (size/alpha, armed/recovering);
// the pair is immutable, so those names are the same two values.
package unnamed;

public final class ArmResult<A, B> {
    public final A first;
    public final B second;
    public final A size;
    public final B alpha;
    public final A armed;
    public final B recovering;

    public ArmResult(A first, B second) {
        this.first = first;
        this.second = second;
        this.size = first;
        this.alpha = second;
        this.armed = first;
        this.recovering = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArmResult)) return false;
        ArmResult<?, ?> that = (ArmResult<?, ?>) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
