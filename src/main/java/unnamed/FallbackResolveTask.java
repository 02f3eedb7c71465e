package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A VPN DNS lookup run on the fallback executor when no query could start: it resolves only while the
 * lookup is still wanted, and an answer that comes too late is dropped (empty list).
 */
public final class FallbackResolveTask implements Callable<Object> {
    public final Function1<Object, Object> resolve;
    public final String hostname;
    public final AtomicBoolean active;
    public final DnsFallback cache;
    public final long deadline;
    public final Function0<?> check;

    public FallbackResolveTask(Function1<Object, Object> resolve, String hostname, AtomicBoolean active,
                               DnsFallback cache, long deadline, Function0<?> check) {
        this.resolve = resolve;
        this.hostname = hostname;
        this.active = active;
        this.cache = cache;
        this.deadline = deadline;
        this.check = check;
    }

    @Override
    public Object call() {
        if (!DnsFallback.stillActive(active, cache, deadline, check)) return Collections.emptyList();
        List<?> addresses = (List<?>) resolve.invoke(hostname);
        if (!DnsFallback.stillActive(active, cache, deadline, check)) return Collections.emptyList();
        return addresses;
    }
}
