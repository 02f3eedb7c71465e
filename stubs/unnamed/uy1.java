// uy1 stands in for kotlinx.coroutines.flow.Flow (its obfuscated name).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface uy1 extends Flow<Object> {}
