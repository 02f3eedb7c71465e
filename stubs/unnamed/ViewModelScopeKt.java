// ViewModelScopeKt stands in for androidx.lifecycle.ViewModelKt: a(model) is the model's viewModelScope.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopeKt {
    private ViewModelScopeKt() {
    }

    /** A ViewModelCoroutineScope over the scope's context: the same Job, so it is cancelled with the model. */
    public static ViewModelCoroutineScope a(ViewModel model) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        return scope::getCoroutineContext;
    }
}
