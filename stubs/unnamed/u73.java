// Stand-in for the () -> Unit callback QueryCallback kind 27 runs.
package unnamed;

public interface u73 extends kotlin.jvm.functions.Function0 {
}
