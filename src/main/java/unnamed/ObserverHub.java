/*
 * Holds one process-wide state flow seeded with the default state, plus a backoff tracker and a
 * guarded handler, both built over that same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserverHub {
   public static final ObserverHub INSTANCE = new ObserverHub();
   public static final MutableStateFlow stateFlow;
   public static final BackoffTracker stateView;
   public static final Guard lockedHolder;

   static {
      stateFlow = StateFlows.create(DefaultState.INSTANCE);
      stateView = new BackoffTracker(ObserverHub.stateFlow);
      lockedHolder = new Guard(new HubHandler(11, stateFlow));
   }

   /**
    * Holding guard.lock makes the owner check and the handler call atomic against other
    * dispatchers.
    */
   public static void dispatch(Object owner, Listener2 event) {
      Guard guard = ObserverHub.lockedHolder;
      synchronized (guard.lock) {
         // Only the current owner of the guard reaches the handler.
         if (guard.owner == owner) {
            ((HubHandler) guard.handler).invoke(event);
         }
      }
   }
}
