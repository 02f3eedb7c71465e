/*
 * Turns a remote JSON config into a ServiceSideRemotePermissionsConfigWrapper in two stages.
 * PermissionsJsonParser extracts the enabled permission names as UTF-8 byte arrays in a
 * PermissionsProto. PermissionsProtoConverter then decodes those into a PermissionsConfig, which
 * the wrapper's companion wraps. ConfigWrapperConverter uses the same converter type, so both
 * classes turn a proto into a config the same way.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;
import io.appmetrica.analytics.remotepermissions.internal.ServiceSideRemotePermissionsConfigWrapper;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigJsonParser implements JsonParser<ServiceSideRemotePermissionsConfigWrapper> {
    public final PermissionsProtoConverter permissionsConverter;
    public final PermissionsJsonParser permissionsParser;

    public ConfigJsonParser() {
        // Mask 3 is binary 11, so both bits are set and both null arguments are replaced by new
        // default instances.
        this(null, null, 3, null);
    }

    public ConfigJsonParser(PermissionsProtoConverter permissionsProtoConverter, PermissionsJsonParser permissionsJsonParser) {
        this.permissionsConverter = permissionsProtoConverter;
        this.permissionsParser = permissionsJsonParser;
    }

    @Override
    public ServiceSideRemotePermissionsConfigWrapper parse(JSONObject json) {
        // The parser must run first because toModel needs a proto. Duplicate names collapse here,
        // since toModel builds a Set of Strings.
        PermissionsConfig dtoConfig = permissionsConverter.toModel(permissionsParser.parse(json));
        return ServiceSideRemotePermissionsConfigWrapper.Companion.toWrapper$remote_permissions_release(dtoConfig);
    }

    @Override
    public ServiceSideRemotePermissionsConfigWrapper parseOrNull(JSONObject json) {
        return (ServiceSideRemotePermissionsConfigWrapper) JsonParser.DefaultImpls.parseOrNull(this, json);
    }

    // Bits 0 and 1 of the mask select the default converter and parser
    public ConfigJsonParser(PermissionsProtoConverter permissionsProtoConverter, PermissionsJsonParser permissionsJsonParser, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new PermissionsProtoConverter() : permissionsProtoConverter, (i & 2) != 0 ? new PermissionsJsonParser() : permissionsJsonParser);
    }
}
