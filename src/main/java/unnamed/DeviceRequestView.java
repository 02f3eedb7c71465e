package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A login request as the signed-in device that approves it sees it (POST
 * /auth/quick/login-requests/inspect, DeviceRequestViewSerializer): its id and code, what asks
 * (target kind, contract, origin, label), when it expires and its status.
 */
public final class DeviceRequestView {
    public final String requestId;
    public final String userCode;
    public final String targetKind;
    public final int contract;
    public final String origin;
    public final String label;
    public final String expiresAt;
    public final String status;

    public DeviceRequestView(String requestId, String userCode, String targetKind, int contract, String origin, String label, String expiresAt, String status) {
        this.requestId = requestId;
        this.userCode = userCode;
        this.targetKind = targetKind;
        this.contract = contract;
        this.origin = origin;
        this.label = label;
        this.expiresAt = expiresAt;
        this.status = status;
    }

    /** Deserialization constructor: seen has one bit per element read; all eight are required. */
    public DeviceRequestView(int seen, String requestId, String userCode, String targetKind, int contract, String origin, String label, String expiresAt, String status) {
        if ((seen & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, DeviceRequestViewSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = requestId;
        this.userCode = userCode;
        this.targetKind = targetKind;
        this.contract = contract;
        this.origin = origin;
        this.label = label;
        this.expiresAt = expiresAt;
        this.status = status;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<DeviceRequestView> serializer() {
        return (KSerializer) DeviceRequestViewSerializer.INSTANCE;
    }
}
