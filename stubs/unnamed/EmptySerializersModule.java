/*
 * Adapts kotlinx.serialization.modules.EmptySerializersModule: a module with no serializers.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class EmptySerializersModule {
    public final SerializersModule module = SerializersModuleKt.getEmptySerializersModule();
}
