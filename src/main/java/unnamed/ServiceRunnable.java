package unnamed;

import com.lanbemex.vpn.tunnel.LanbeMexService;

/**
 * LanbeMexService's work posted to its main handler, merged into one class by kind. Kind 3 is what EventCollector
 * kind 9 (which nothing here builds) posts; its body is not in the sources.
 */
public final class ServiceRunnable implements Runnable {
    public final LanbeMexService service;
    public final int kind;

    public ServiceRunnable(LanbeMexService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("no body for service task kind " + kind);
    }
}
