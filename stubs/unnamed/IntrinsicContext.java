// Stand-in for Compose UI's IntrinsicMeasureScope: whether the measure is a lookahead.
package unnamed;

public interface IntrinsicContext {
    boolean isLookingAhead();
}
