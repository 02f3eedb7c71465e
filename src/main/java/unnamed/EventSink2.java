/*
 * Interface extending LifecycleCallbacks that declares no further methods.
 */
package unnamed;

public interface EventSink2 extends LifecycleCallbacks {
}
