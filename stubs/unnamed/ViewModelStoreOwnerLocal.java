// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (LOCAL: by default the host the composer
// composes for, when it is a ViewModelStoreOwner, else none) and for the creation extras a view model provider
// gets from an owner (extrasOf: the activity's default extras, empty when it has none or is no activity).
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerLocal {
    private ViewModelStoreOwnerLocal() {}

    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> {
        Object context = Composer.requireCurrent().context;
        return context instanceof ViewModelStoreOwner ? context : null;
    });

    public static Bundle extrasOf(ViewModelStoreOwner owner) {
        Bundle extras = owner instanceof BaseActivity ? ((BaseActivity) owner).getDefaultViewModelCreationExtras() : null;
        return extras != null ? extras : Bundle.EMPTY;
    }
}
