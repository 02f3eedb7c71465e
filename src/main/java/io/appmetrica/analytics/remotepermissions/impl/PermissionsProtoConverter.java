/*
 * Maps between PermissionsConfig, which holds permission names as Strings, and PermissionsProto,
 * which holds them as UTF-8 byte arrays. fromModel keeps the config's iteration order. toModel
 * rebuilds a Set, so repeated byte entries collapse to one name.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;

public final class PermissionsProtoConverter implements ProtobufConverter<PermissionsConfig, PermissionsProto> {
    /**
     * Each name is encoded with UTF-8, the same charset toModel decodes with, so a round trip
     * keeps every name unchanged.
     */
    @Override
    public PermissionsProto fromModel(PermissionsConfig dtoConfig) {
        PermissionsProto proto = new PermissionsProto();
        Iterable<String> permissions = dtoConfig.permissions;
        // Presizes the list with the collection's size, or with 10 when the iterable is not a
        // Collection.
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        for (String str : permissions) {
            list.add(str.getBytes(Charsets.UTF_8));
        }
        proto.permissions = (byte[][]) list.toArray(new byte[0][]);
        return proto;
    }

    @Override
    public PermissionsConfig toModel(PermissionsProto proto) {
        byte[][] permissions = proto.permissions;
        Set permissionsSet;
        // A null array yields an empty set instead of a NullPointerException.
        if (permissions != null) {
            List permissionList = new ArrayList(permissions.length);
            for (byte[] permission : permissions) {
                permissionList.add(new String(permission, Charsets.UTF_8));
            }
            // toSet keeps first-seen order. For example, bytes for "a", "b", "a" become the set
            // {a, b}.
            permissionsSet = CollectionsKt.toSet(permissionList);
        } else {
            permissionsSet = SetsKt.emptySet();
        }
        return new PermissionsConfig(permissionsSet);
    }
}
