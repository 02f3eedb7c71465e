/*
 * Callback type with a single no-argument method, onDismissed, that returns nothing.
 */
package unnamed;

public interface DismissListener {
   void onDismissed();
}
