// Stand-in for androidx.lifecycle.LifecycleObserver (lifecycle-common): the marker of what a Lifecycle tells.
package androidx.lifecycle;

public interface LifecycleObserver {
}
