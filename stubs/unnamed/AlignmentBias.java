// AlignmentBias stands in for Compose UI's Alignment (the 2-D alignment interface) under the name SubscriptionMenuKt
// gives it; BiasAlignment implements it.
package unnamed;

public interface AlignmentBias {
}
