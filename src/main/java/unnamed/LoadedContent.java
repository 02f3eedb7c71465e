package unnamed;

/**
 * What VpnTaskCoroutine body 14's loader loads and ContentRouter delivers.
 */
public interface LoadedContent {
}
