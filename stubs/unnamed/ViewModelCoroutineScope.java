// ViewModelCoroutineScope stands in for kotlinx.coroutines.CoroutineScope as a view model's viewModelScope is typed:
// the real interface.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ViewModelCoroutineScope extends CoroutineScope {}
