// Stands in for io.appmetrica.analytics.remotepermissions.internal.ServiceSideRemotePermissionsConfigWrapper
// (the AppMetrica SDK is not served): the remote permissions config as the service side stores it.
package io.appmetrica.analytics.remotepermissions.internal;

import io.appmetrica.analytics.remotepermissions.impl.PermissionsConfig;

public final class ServiceSideRemotePermissionsConfigWrapper {
    public static final Companion Companion = new Companion();

    private final PermissionsConfig config;

    public ServiceSideRemotePermissionsConfigWrapper(PermissionsConfig config) {
        this.config = config;
    }

    public PermissionsConfig getConfig$remote_permissions_release() {
        return config;
    }

    public static final class Companion {
        private Companion() {
        }

        public ServiceSideRemotePermissionsConfigWrapper toWrapper$remote_permissions_release(PermissionsConfig config) {
            return new ServiceSideRemotePermissionsConfigWrapper(config);
        }
    }
}
