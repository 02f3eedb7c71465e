// Stand-in for the (xy2) -> Unit callback QueryCallback kind 18 runs.
package unnamed;

public interface ax4 extends kotlin.jvm.functions.Function1 {
}
