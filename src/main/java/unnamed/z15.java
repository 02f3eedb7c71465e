package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A scheduled account deletion (POST /account/deletion, ScheduledDeletionSerializer): a is when it happens. */
public final class z15 {
    public final String a;

    public z15(String scheduledAt) {
        this.a = scheduledAt;
    }

    /** Deserialization constructor: seen has bit 0 when scheduled_at was read; it is required. */
    public z15(int seen, String scheduledAt) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ScheduledDeletionSerializer.INSTANCE.getDescriptor());
        }
        this.a = scheduledAt;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<z15> serializer() {
        return (KSerializer) ScheduledDeletionSerializer.INSTANCE;
    }
}
