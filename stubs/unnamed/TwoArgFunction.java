// TwoArgFunction stands in for kotlin.jvm.functions.Function2, the Kotlin function type, under the name its callers use; it extends the real interface so lambdas pass to and from Kotlin code as they are.
// SuspendFunction2 is the same Kotlin type under the name MainContent casts the lambdas it builds to (SuspendActionLambda), so it is one of it.
package unnamed;

public interface TwoArgFunction extends SuspendFunction2 {}
