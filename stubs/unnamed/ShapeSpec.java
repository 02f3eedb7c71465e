// ShapeSpec stands in for Compose UI graphics' Shape under the name SubscriptionMenuKt gives it (vc5 elsewhere);
// RoundedShape implements it.
package unnamed;

public interface ShapeSpec extends vc5 {
}
