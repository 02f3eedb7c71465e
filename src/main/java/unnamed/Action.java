package unnamed;

/**
 * What VpnTaskCoroutine body 12 (which nothing here builds) runs once its scan ends, however it ends.
 */
public interface Action {
    Object invoke();
}
