/*
 * Adapts kotlinx.serialization.modules.ContextualProvider: i is its invoke (the serializer for
 * the given type arguments).
 */
package unnamed;

public abstract class ContextualProvider {
    public abstract kotlinx.serialization.KSerializer<?> i(TypeArgumentSerializers typeArguments);
}
