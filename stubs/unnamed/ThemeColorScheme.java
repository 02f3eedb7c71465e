// Stand-in for Compose material3's ColorScheme under the name ServerListLambda kind 5 gives it (a kind nothing builds).
package unnamed;

public final class ThemeColorScheme {
}
