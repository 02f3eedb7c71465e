// Stand-in for Compose material3's Shapes under the name ServerListLambda kind 5 gives it (a kind nothing builds).
package unnamed;

public final class ShapeScheme {
}
