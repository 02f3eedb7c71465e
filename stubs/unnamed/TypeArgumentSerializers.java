/*
 * Stands in for the list of type-argument serializers a kotlinx.serialization contextual
 * provider is asked with.
 */
package unnamed;

import java.util.List;

public final class TypeArgumentSerializers {
    public final List<kotlinx.serialization.KSerializer<?>> a;

    public TypeArgumentSerializers(List<kotlinx.serialization.KSerializer<?>> a) {
        this.a = a;
    }
}
