package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The other version's binding of a managed peer to the engine generation (SwitchLambda kind 21, which
 * nothing builds): the bound generation and its binding proxy.
 */
public final class PeerBinding {
    public final AtomicReference<Object> generation = new AtomicReference<>();
    public volatile Object bindingProxy;

    public void clearBindingProxy() {
        bindingProxy = null;
    }
}
