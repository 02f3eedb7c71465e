// TwoArgCallback stands in for kotlin.jvm.functions.Function2 as SubscriptionMenuKt holds the node setters: a
// NodeSetter under its name.
package unnamed;

public interface TwoArgCallback extends NodeSetter {}
