// Stand-in for a crypto library's services registrar (the provider its signers look up).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CryptoContext {
    private CryptoContext() {}

    public static final AtomicReference<CryptoProvider> provider = new AtomicReference<>(new CryptoProvider());
}
