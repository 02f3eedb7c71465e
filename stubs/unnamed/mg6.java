// mg6 stands in for androidx.lifecycle.ViewModelKt (its obfuscated name): a(model) is the model's viewModelScope.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class mg6 {
    private mg6() {
    }

    public static CoroutineScope a(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }
}
