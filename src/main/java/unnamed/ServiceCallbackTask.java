/*
 * Runnable whose run method, for all four variants, only dereferences the owner's callback. It
 * throws NullPointerException when that callback is null. The seven-argument constructor fixes
 * variant 2; the three-argument one takes the variant directly. The Bundle and integer arguments
 * are not stored.
 */
package unnamed;

import android.os.Bundle;

public final class ServiceCallbackTask implements Runnable {
    public final int variant;
    public final CallbackHost owner;

    @Override
    public final void run() {
        int variant = this.variant;
        CallbackHost callback = this.owner;
        switch (variant) {
            case 0: {
                callback.callback.getClass();
                return;
            }
            case 1: {
                callback.callback.getClass();
                return;
            }
            case 2: {
                callback.callback.getClass();
                return;
            }
            default: {
                callback.callback.getClass();
                return;
            }
        }
    }

    public ServiceCallbackTask(CallbackHost owner, int callbackType, int consumeDefaultResult, int unused, int requestCode, int callbackId, Bundle bundleData) {
        variant = 2;
        this.owner = owner;
    }

    public ServiceCallbackTask(CallbackHost owner, Bundle bundleData, int variant) {
        this.variant = variant;
        this.owner = owner;
    }
}
