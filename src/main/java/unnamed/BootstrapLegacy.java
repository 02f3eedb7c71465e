/*
 * Declares a final, empty class that only inherits from ComposeAppUtils.
 */
package unnamed;

public final class BootstrapLegacy extends ComposeAppUtils {
}
