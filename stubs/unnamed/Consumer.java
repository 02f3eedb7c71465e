// Consumer stands in for kotlin.jvm.functions.Function1, the Kotlin function type, under the name its callers use; it extends the real interface so lambdas pass to and from Kotlin code as they are.
// It is d52 (Function1 under its obfuscated name) too, so a Consumer passes where the callers ask for a d52.
package unnamed;

public interface Consumer extends d52 {}
