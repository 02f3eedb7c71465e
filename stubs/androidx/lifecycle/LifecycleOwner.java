// Stand-in for androidx.lifecycle.LifecycleOwner (lifecycle-common): what has a Lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
