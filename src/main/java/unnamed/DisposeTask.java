/*
 * Compose cleanup object whose dispose runs one of eleven teardown actions chosen by kind. Cases 0
 * through 9 each cast target and argument to the types that case needs, and any other kind falls
 * to the view-detaching default. The actions cover unregistering listeners or observers, removing
 * entries from collections, stopping a connection and its executor, clearing a binding or session
 * state, and triggering a selection action.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

public final class DisposeTask implements DisposableEffectResult {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DisposeTask(int kind, Object target, Object argument) {
      super();
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void dispose() {
      // kind, target and argument must be created as a matching set, because a target or argument
      // of the wrong type for the kind throws ClassCastException here.
      switch(this.kind) {
      case 0:
         SelectionState state = (SelectionState)this.target;
         SelectionActions actions = (SelectionActions)this.argument;
         // first is checked before second, so when both are set only actions.second fires; with
         // neither set the code reaches Checks.fail.
         if (state.first != null) {
            actions.second.trigger();
            return;
         } else if (state.second != null) {
            actions.first.trigger();
            return;
         } else {
            Checks.fail("Unreachable");
            return;
         }
      case 1:
         ListenerHolder holder = (ListenerHolder)this.target;
         ListenerCallback callback = (ListenerCallback)this.argument;
         holder.registry.unregister(callback);
         return;
      case 2:
         ListenerSet registry = (ListenerSet)this.target;
         registry.listeners.remove(this.argument);
         return;
      case 3:
         ((LifecycleOwner)this.target).getLifecycle().removeObserver((LifecycleWatcher)this.argument);
         return;
      case 4:
         ((ContentResolver)this.target).unregisterContentObserver((ContentObserver)this.argument);
         return;
      case 5:
         // The handle is stopped only when present, but the executor is shut down in every case.
         ConnectionHandle handle = (ConnectionHandle)((ConfigHolder3)this.target).handle;
         if (handle != null) {
            handle.config.stop();
         }

         ((ExecutorService)this.argument).shutdown();
         return;
      case 6:
         Binding binding = (Binding)this.target;
         // Cleared only if this argument is still the owner, so disposing an older binding leaves
         // a newer owner and its value in place.
         if (binding.owner == (Owner)this.argument) {
            binding.owner = null;
            binding.holder.setValue(null);
         }

         return;
      case 7:
         MutableState sessionHolder = (MutableState)this.target;
         SessionState sessionState = (SessionState)sessionHolder.getValue();
         // With no session nothing happens; otherwise the action, if any, gets an event for the
         // session before the holder is cleared.
         if (sessionState != null) {
            SessionEvent event = new SessionEvent(sessionState);
            SuspendAction action = (SuspendAction)this.argument;
            if (action != null) {
               action.perform(event);
            }

            sessionHolder.setValue(null);
         }

         return;
      case 8:
         ClientRegistry clientRegistry = (ClientRegistry)this.target;
         clientRegistry.consumers.remove((ClientConsumer)this.argument);
         return;
      case 9:
         Cache cache = (Cache)this.target;
         CacheEntry entry = (CacheEntry)this.argument;
         cache.entries.remove(entry);
         return;
      default:
         AttachTracker tracker = (AttachTracker)this.target;
         View view = (View)this.argument;
         // The pre-decrement counts this dispose first: a count of 2 becomes 1 and keeps
         // everything attached, and the next dispose reaches 0 and clears the listener and tag and
         // removes the attach-state listener.
         if (--tracker.attachCount == 0) {
            Field tagKey = ViewTags.KEY;
            ViewUtils.setListener(view, null);
            ViewTags.setTag(view, null);
            view.removeOnAttachStateChangeListener(tracker.listener);
         }
      }

   }
}
