/*
 * Adapts a BackingRegistry so it also serves as lifecycle owner and saved-state registry owner.
 * Saveable-registry calls pass straight to the delegate, while the lifecycle registry and the
 * saved-state controller are created on first need. Saved state lives in the delegate under the
 * "androidx.savedstate.SavedStateRegistry" key. The constructor restores it from a Bundle found
 * there and registers a provider under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerAdapter implements SaveableRegistry, RegistryOwner {
   public androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
   public final BackingRegistry delegate;
   public StateController savedStateController;

   public SavedStateOwnerAdapter(BackingRegistry delegate) {
      this.delegate = delegate;
      // A value that is absent or not a Bundle counts as nothing to restore. In that case
      // getSavedStateRegistry creates the controller later.
      Object restored = delegate.getRestoredValue("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (restored instanceof Bundle) {
         bundle = (Bundle)restored;
      } else {
         bundle = null;
      }

      if (bundle != null && this.savedStateController == null) {
         SavedStateController controller = new SavedStateController(this, new ValueThunk(29, this));
         StateController created = new StateController(controller);
         this.savedStateController = created;
         created.restore(bundle);
      }

      // Registered after any restore, under the same key the restore read from.
      delegate.registerProvider("androidx.savedstate.SavedStateRegistry", new ValueThunk(27, this));
   }

   @Override
   public final RegistryEntry registerProvider(String key, Function0 provider) {
      return this.delegate.registerProvider(key, provider);
   }

   @Override
   public final boolean canBeSaved(Object value) {
      return this.delegate.canBeSaved(value);
   }

   @Override
   public final Map getStateMap() {
      return this.delegate.getStateMap();
   }

   @Override
   public final Object getRestoredValue(String key) {
      return this.delegate.getRestoredValue(key);
   }

   @Override
   public final LifecycleHandle getLifecycle() {
      // The registry is created on the first call and the same instance is returned afterwards.
      androidx.lifecycle.LifecycleRegistry current = this.lifecycleRegistry;
      androidx.lifecycle.LifecycleRegistry registry = current;
      if (current == null) {
         registry = new androidx.lifecycle.LifecycleRegistry(this, false);
         this.lifecycleRegistry = registry;
      }

      return registry;
   }

   @Override
   public final SavedStateStore getSavedStateRegistry() {
      StateController current = this.savedStateController;
      StateController controller = current;
      // Without a restored Bundle, the first call builds the controller and restores it with a
      // null bundle before returning its store. So restore runs once per controller on either
      // path.
      if (current == null) {
         controller = new StateController(new SavedStateController(this, new ValueThunk(29, this)));
         this.savedStateController = controller;
         controller.restore((Bundle)null);
      }

      return controller.store;
   }
}
