/*
 * Abstract base joining subscription, observation and lifecycle ownership, leaving dispatch() to
 * subclasses.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class BaseEventHandler implements Subscribable, Observer2, LifecycleOwner {
    public abstract void dispatch();
}
