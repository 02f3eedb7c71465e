// Emitter stands in for kotlinx.coroutines.flow.FlowCollector (a name given per file): the real interface.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter extends FlowCollector<Object> {}
