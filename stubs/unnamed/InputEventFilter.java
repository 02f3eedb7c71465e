// Stand-in for the predicate QueryCallback kind 28 asks (a Kotlin (event) -> Boolean).
package unnamed;

public interface InputEventFilter extends kotlin.jvm.functions.Function1 {
}
