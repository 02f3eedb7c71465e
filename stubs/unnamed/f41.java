// f41 stands in for kotlinx.coroutines.CoroutineScope (its obfuscated name): the real interface.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface f41 extends CoroutineScope {}
