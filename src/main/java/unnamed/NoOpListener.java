/*
 * Listener whose onEvent returns at once, ignoring every event it is given.
 */
package unnamed;

public final class NoOpListener implements Listener {
   @Override
   public final void onEvent(Event event) {
   }
}
