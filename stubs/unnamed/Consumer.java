// Consumer stands in for kotlin.jvm.functions.Function1, the Kotlin function type, under the name its callers use; it is a d52 (the same type under its short name, which the screens take) and so extends the real interface: lambdas pass to and from Kotlin code as they are.
package unnamed;

public interface Consumer extends d52 {}
