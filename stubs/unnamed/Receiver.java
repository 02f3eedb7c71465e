// Receiver is Compose foundation's LazyListScope under the name merged list bodies give it; the stand-in's
// LazyListScope is one: items(count, key, contentType, itemContent).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface Receiver {
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
