/*
 * Contract for a player's load control: lifecycle callbacks plus decisions on loading, starting
 * playback and preloading.
 */
package unnamed;

public interface LoadController2 {

   /**
    * Unless overridden, passes a warning to kd.P and answers false.
    */
   default boolean shouldContinuePreloading() {
      kd.P("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
      return false;
   }

   long getBufferDurationUs();

   u17 getAllocator(naa playerId);

   boolean shouldStartPlayback(e8a parameters);

   boolean shouldContinueLoading(e8a parameters);

   void onPrepared(naa playerId);

   void onTracksSelected(e8a parameters, p17[] selections);

   void onStopped(naa playerId);

   void onReleased(naa playerId);
}
