/*
 * Serializes a ServiceSideRemotePermissionsConfigWrapper to protobuf-nano bytes and back, going
 * through PermissionsProtoConverter in both directions. fromModel maps the wrapped config to a
 * PermissionsProto and writes it with MessageNano.toByteArray. toModel merges the bytes into a
 * fresh proto and decodes it into a config held by a new wrapper.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.Converter;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.remotepermissions.internal.ServiceSideRemotePermissionsConfigWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigWrapperConverter implements Converter<ServiceSideRemotePermissionsConfigWrapper, byte[]> {
    public final PermissionsProtoConverter permissionsConverter;

    public ConfigWrapperConverter() {
        // Mask 1 sets bit 0, so the null argument is replaced by a new PermissionsProtoConverter.
        this(null, 1, null);
    }

    public ConfigWrapperConverter(PermissionsProtoConverter permissionsConverter) {
        this.permissionsConverter = permissionsConverter;
    }

    @Override
    public byte[] fromModel(ServiceSideRemotePermissionsConfigWrapper serviceSideRemotePermissionsConfigWrapper) {
        return MessageNano.toByteArray(permissionsConverter.fromModel(serviceSideRemotePermissionsConfigWrapper.getConfig$remote_permissions_release()));
    }

    @Override
    public ServiceSideRemotePermissionsConfigWrapper toModel(byte[] bytes) {
        // Merging into a new proto means no field carries over from an earlier parse. Bytes with
        // no permission entries end up as a config with an empty set.
        PermissionsProto proto = MessageNano.mergeFrom(new PermissionsProto(), bytes);
        return new ServiceSideRemotePermissionsConfigWrapper(permissionsConverter.toModel(proto));
    }

    // Bit 0 of the mask selects the default converter
    public ConfigWrapperConverter(PermissionsProtoConverter permissionsProtoConverter, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new PermissionsProtoConverter() : permissionsProtoConverter);
    }
}
