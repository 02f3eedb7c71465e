/*
 * Forbids any permission whose name is missing from the allowed set, which setPermissions
 * replaces. Both methods lock the instance, so a check sees one whole set.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class RemotePermissionStrategy implements PermissionStrategy {
    /**
     * Starts empty, so every permission is forbidden until setPermissions runs.
     */
    public Set<String> permissions = SetsKt.emptySet();

    public synchronized void setPermissions(Set<String> set) {
        this.permissions = set;
    }

    @Override
    public synchronized boolean forbidUsePermission(String str) {
        return !this.permissions.contains(str);
    }
}
