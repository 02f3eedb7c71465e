// f61 stands in for kotlinx.coroutines.CoroutineScope (its obfuscated name): the real interface, x being
// getCoroutineContext under R8's name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface f61 extends CoroutineScope {
    default CoroutineContext x() {
        return getCoroutineContext();
    }
}
