/*
 * Stands in for R8-merged static helpers: Compose material3's CardKt merged with DividerKt
 * (a = Card, b = HorizontalDivider), and a0 = kotlinx.serialization.builtins.getNullable
 * (BuiltinSerializersKt), kept a KSerializerBase so it fits the serializers' KSerializerBase[] arrays.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CardDividerHelpers {
    public static void a(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startContainer("Card", modifier == null ? Modifier.Companion : modifier);
        content.invoke(RowScopeInstance.a, composer, 6);
        composer.endContainer();
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.emit("Divider", null, modifier);
    }

    @SuppressWarnings("unchecked")
    public static KSerializerBase a0(KSerializer<?> serializer) {
        KSerializer<Object> nullable = BuiltinSerializersKt.getNullable((KSerializer<Object>) serializer);
        return new KSerializerBase() {
            @Override
            public SerialDescriptor getDescriptor() {
                return nullable.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return nullable.deserialize(decoder.decoder);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                nullable.serialize(encoder.encoder, value);
            }
        };
    }

    /** The value SharedDefaults keeps (jy): built from its int. */
    public static jy I(int value) {
        return new jy(value);
    }
}
