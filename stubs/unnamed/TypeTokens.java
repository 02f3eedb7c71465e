// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: a Java class's KClass.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeTokens {
    private TypeTokens() {}

    public static KClass<?> of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
