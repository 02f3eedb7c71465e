// BetaGate stands in for kotlin.jvm.functions.Function1, the Kotlin one-argument function type, under the name its
// callers use (the merged lambdas implement invoke(Object)); it extends the real interface so such lambdas pass
// to and from Kotlin code as they are.
package unnamed;

public interface BetaGate extends kotlin.jvm.functions.Function1 {}
