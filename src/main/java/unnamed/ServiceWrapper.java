package unnamed;


/**
 * A wrapped service as VpnTaskCoroutine body 11 (which nothing here builds) calls it: its handler for a Request.
 */
public final class ServiceWrapper {
    public final Handler service;

    public ServiceWrapper(Handler service) {
        this.service = service;
    }

    public interface Handler {
        Object handle(Request request, Object continuation);
    }
}
