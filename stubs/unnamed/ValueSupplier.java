// ValueSupplier stands in for kotlin.jvm.functions.Function0 as its callers name it: some implement get(),
// others call invoke(), which returns get().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
