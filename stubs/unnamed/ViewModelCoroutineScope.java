// gu0 stands in for kotlinx.coroutines.CoroutineScope (its obfuscated name): the real interface.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ViewModelCoroutineScope extends CoroutineScope {}
