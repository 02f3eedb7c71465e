package unnamed;

/**
 * The base BootstrapLegacy (which nothing builds) extends to reach the shared helpers. Those are ComposeAppUtils.kt's
 * top-level functions, compiled into the final ComposeAppUtilsKt that callers name; this class adds none.
 */
public class ComposeAppUtils {
}
