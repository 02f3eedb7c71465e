package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0 {
    // Produces a result on each call and takes no arguments: Function0's invoke(), which every
    // implementation defines.
}
