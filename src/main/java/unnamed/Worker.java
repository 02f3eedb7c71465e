package unnamed;


/**
 * What VpnTaskCoroutine body 16 runs in an ExecContext (body 17 moves it to the background dispatcher).
 */
public abstract class Worker {
    public abstract Object runIn(ExecContext context, Object continuation);

    public static Object runIn(Worker worker, ExecContext context, Object continuation) {
        return worker.runIn(context, continuation);
    }
}
