/*
 * Describes the kotlinx.serialization JSON object type as a map from strings to JSON elements. One
 * shared instance reports the MAP kind and a fixed serial name. It forwards index and
 * element-descriptor lookups to an inner MapDescriptor, built from the string descriptor and the
 * element serializer's descriptor.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {

    public static final JsonObjectDescriptor INSTANCE =
            new JsonObjectDescriptor();

    public final MapDescriptor elementDescriptor;

    public static final String SERIAL_NAME =
            "kotlinx.serialization.json.JsonObject";

    public JsonObjectDescriptor() {

        KSerializer valueSerializer = JsonElementSerializer.INSTANCE;

        this.elementDescriptor =
                new MapDescriptor(
                        PrimitivesKt.stringDescriptor,
                        valueSerializer.getDescriptor()
                );
    }

    @Override
    public final String getSerialName() {

        return SERIAL_NAME;
    }

    @Override
    public final boolean isNullable() {

        return false;
    }

    @Override
    public final int getElementIndex(String name) {

        // A null name throws NullPointerException before the inner lookup.
        name.getClass();

        return this.elementDescriptor.getElementIndex(name);
    }

    @Override
    public final AccountAuthUtils getKind() {

        return StructureKinds.MAP;
    }

    @Override
    public final int getElementsCount() {

        // Two slots, key and value, matching the two descriptors given to the inner map
        // descriptor.
        return 2;
    }

    @Override
    public final String getElementName(int index) {

        // The name is the index as text, e.g. 1 gives "1".
        return String.valueOf(index);
    }

    @Override
    public final List getAnnotations() {

        return EmptyList.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int index) {

        // The inner descriptor is consulted with the index, but the empty list is returned
        // whatever it gives.
        this.elementDescriptor.getElementAnnotations(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {

        return this.elementDescriptor.getElementDescriptor(index);
    }

    @Override
    public final boolean isInline() {

        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {

        this.elementDescriptor.isElementOptional(index);
        // As with annotations, the inner result is discarded and no element is reported as
        // optional.
        return false;
    }
}
