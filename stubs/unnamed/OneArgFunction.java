// OneArgFunction stands in for kotlin.jvm.functions.Function1, the Kotlin function type, under the name its callers
// use; it extends the real interface (through UnaryCallback, the same function type under another name) so lambdas
// pass to and from Kotlin code as they are.
package unnamed;

public interface OneArgFunction extends UnaryCallback {}
