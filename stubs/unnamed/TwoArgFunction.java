// TwoArgFunction stands in for kotlin.jvm.functions.Function2, the Kotlin function type, under the name its callers use; it extends the real interface (through SuspendFunction2, its other name, which the composables cast effect blocks to) so lambdas pass to and from Kotlin code as they are.
package unnamed;

public interface TwoArgFunction extends SuspendFunction2 {}
