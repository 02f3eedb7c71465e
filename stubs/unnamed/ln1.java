// Stand-in for the predicate QueryCallback kind 28 asks (a Kotlin (event) -> Boolean).
package unnamed;

public interface ln1 extends kotlin.jvm.functions.Function1 {
}
