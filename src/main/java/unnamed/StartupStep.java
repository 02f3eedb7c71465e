package unnamed;


/**
 * The step VpnTaskCoroutine body 10 runs once its Initializer is done. (StartupTask is the connection manager's
 * startup lambda here.)
 */
public interface StartupStep {
    Object execute(Object continuation);
}
