// Stands in for AppMetrica's remote permissions model (not served): the names of the permissions the SDK may use.
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public final class PermissionsConfig {
    public final Set<String> permissions;

    public PermissionsConfig(Set<String> permissions) {
        this.permissions = permissions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionsConfig && permissions.equals(((PermissionsConfig) other).permissions);
    }

    @Override
    public int hashCode() {
        return permissions.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionsConfig(permissions=" + permissions + ")";
    }
}
