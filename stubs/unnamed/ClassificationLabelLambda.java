// Stand-in for merged text-classification label lambdas (by kind): 1 a classification's label, 2 a remote action's.
package unnamed;

public final class ClassificationLabelLambda {
    public final int kind;
    public final Object source;

    public ClassificationLabelLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
