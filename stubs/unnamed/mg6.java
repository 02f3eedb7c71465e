// mg6 stands in for androidx.lifecycle.ViewModelKt (its obfuscated name): a(model) is the model's viewModelScope.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class mg6 {
    private mg6() {
    }

    /** A ViewModelCoroutineScope over the scope's context: the same Job, so it is cancelled with the model. */
    public static ViewModelCoroutineScope a(ViewModel model) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        return scope::getCoroutineContext;
    }
}
