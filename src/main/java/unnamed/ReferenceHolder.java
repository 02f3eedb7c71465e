package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** One shared reference cell; kind 9 holds the default-interface monitor's current network callback. */
public final class ReferenceHolder {
    public final int kind;
    public final Object ref = new AtomicReference<>(null);

    public ReferenceHolder(int kind) {
        this.kind = kind;
    }
}
