/*
 * An e75 holding a no-argument function and a one-argument function; each iterator() call returns
 * a new h72 built over this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupplierIterable implements e75 {
    public final Function0 supplier;
    public final Function1 consumer;

    public SupplierIterable(Function0 supplier, Function1 consumer) {
        this.supplier = supplier;
        this.consumer = consumer;
    }

    @Override
    public final Iterator iterator() {
        return new h72(this);
    }
}
