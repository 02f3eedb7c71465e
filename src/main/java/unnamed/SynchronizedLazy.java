/*
 * Computes a value at most once, on the first getValue, using double-checked locking. A volatile
 * read returns the cached value without locking, and only a miss takes the lock on this object,
 * checks again, runs the initializer and stores the result. The initializer is dropped after a
 * successful run. If it throws, the sentinel and the initializer both stay, so the next call tries
 * again.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Serializable, kotlin.Lazy {

    public Supplier2 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(Supplier2 initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        UninitializedValue za = UninitializedValue.INSTANCE;
        if (obj != za) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.cachedValue;
            if (obj == za) {

                Supplier2 b = this.initializer;

                b.getClass();
                obj = b.invoke();
                cachedValue = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization: it only reads an already cached value.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
