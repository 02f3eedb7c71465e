// ObjectFunction stands in for kotlin.jvm.functions.Function1, the Kotlin function type, under the name its callers use;
// it extends the real interface so lambdas pass to and from Kotlin code as they are (GaugeUtils hands SwitchFunction
// kind 9 on as a Function1).
package unnamed;

public interface ObjectFunction extends kotlin.jvm.functions.Function1 {}
