/*
 * Final SingletonBase subclass exposing its one shared instance as INSTANCE.
 */
package unnamed;

public final class PlaceholderSingleton extends SingletonBase {
    public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();
}
