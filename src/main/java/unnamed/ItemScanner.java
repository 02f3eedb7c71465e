package unnamed;


/**
 * What VpnTaskCoroutine body 12 scans (with the caller's continuation).
 */
public abstract class ItemScanner {
    public abstract Object scan(Object continuation);

    public static Object scan(ItemScanner scanner, Object continuation) {
        return scanner.scan(continuation);
    }
}
