// Stand-in for the insets values of one type (QueryCallback kind 7): the current (h, i), the animation source and
// target (f, g with j, k), and whether it animates (b).
package unnamed;

public class InsetsValues {
    public Object h, i, f, g, j, k;
    public final ComposeState b = (ComposeState) wk.F(Boolean.FALSE);
}
