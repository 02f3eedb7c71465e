// ObjectFunction stands in for kotlin.jvm.functions.Function1, the Kotlin function type, under the name its callers use;
// it extends the real interface so lambdas pass to and from Kotlin code as they are, through d52, the same type under
// R8's name (GaugeUtils hands SwitchFunction kind 9 on as a d52).
package unnamed;

public interface ObjectFunction extends d52 {}
