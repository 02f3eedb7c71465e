/*
 * Stands in for the list of type-argument serializers a kotlinx.serialization contextual
 * provider is asked with.
 */
package unnamed;

import java.util.List;

public final class ft0 {
    public final List<kotlinx.serialization.KSerializer<?>> a;

    public ft0(List<kotlinx.serialization.KSerializer<?>> a) {
        this.a = a;
    }
}
