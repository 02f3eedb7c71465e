package unnamed;


/**
 * What VpnTaskCoroutine body 10 (which nothing here builds) initializes before its StartupStep.
 */
public interface Initializer {
    Object initialize(Object continuation);
}
