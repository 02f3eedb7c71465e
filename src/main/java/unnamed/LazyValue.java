/*
 * Lazy holder using double-checked locking: the volatile value is read without a lock and re-read
 * under the object's monitor only while it equals the UNINITIALIZED marker.
 */
package unnamed;

/** Computes its value once from the initializer, caches it and then drops the initializer. */
public final class LazyValue implements LazyValueHolder {
  public volatile ValueInitializer initializer;

  public volatile Object value;

  public static final Object UNINITIALIZED = new Object();

  @Override
  public final Object get() {
    Object localValue = value;
    // Fast path: any value other than the marker is returned without taking the lock.
    if (localValue == UNINITIALIZED) {
      synchronized (this) {
        localValue = value;
        if (localValue != UNINITIALIZED) {
          return localValue;
        }
        ValueInitializer localInitializer = initializer;
        if (localInitializer == null) {
          return value;
        }
        // The initializer is cleared after its result is stored, so later calls take the fast path
        // and never run it again.
        value = localValue = localInitializer.get();
        initializer = null;
      }
    }
    return localValue;
  }
}
