// Stands in for com.google.protobuf.GeneratedMessageLite.Builder (protobuf-lite is not served), the base of the
// builders a message's NEW_BUILDER hands out: it starts from the message it came from and works on a copy of it
// (copy on write), made as a new mutable instance of the message with the fields copied over.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class GeneratedMessageLiteBuilder extends MessageBuilder {
    /** MethodToInvoke.NEW_MUTABLE_INSTANCE as R8 unboxed it (ordinal 3, plus one). */
    public static final int NEW_MUTABLE_INSTANCE = 4;

    public GeneratedMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    protected Object copyOf(Object message) {
        GeneratedMessageLite source = (GeneratedMessageLite) message;
        Object copy = source.v(NEW_MUTABLE_INSTANCE, null);
        for (Class<?> type = source.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }
}
