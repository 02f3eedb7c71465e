// ViewModelScopes stands in for androidx.lifecycle.ViewModelKt under the name its callers give it:
// of(model) and scopeOf(model) are the model's viewModelScope.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope of(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static CoroutineScope scopeOf(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }
}
