/*
 * Create and destroy hooks that default to doing nothing, so implementers override only what they
 * need.
 */
package unnamed;

public interface LifecycleCallbacks {
  default void onCreate() {}

  default void onDestroy() {}
}
