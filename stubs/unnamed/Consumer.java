// Consumer stands in for kotlin.jvm.functions.Function1, the Kotlin function type, under the name its callers use; it extends the real interface so lambdas pass to and from Kotlin code as they are.
package unnamed;

public interface Consumer extends kotlin.jvm.functions.Function1 {}
