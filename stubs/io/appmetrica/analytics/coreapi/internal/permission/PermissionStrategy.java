// Stands in for io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy (the AppMetrica SDK is not served).
package io.appmetrica.analytics.coreapi.internal.permission;

public interface PermissionStrategy {
    boolean forbidUsePermission(String permission);
}
