// ShapeSpec stands in for Compose UI graphics' Shape under the name SubscriptionMenuKt gives it (Shape elsewhere);
// RoundedShape implements it.
package unnamed;

public interface ShapeSpec extends Shape {
}
