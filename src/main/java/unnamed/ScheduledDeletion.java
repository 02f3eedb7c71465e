package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A scheduled account deletion (POST /account/deletion, ScheduledDeletionSerializer): a is when it happens. */
public final class ScheduledDeletion {
    public final String a;

    public ScheduledDeletion(String scheduledAt) {
        this.a = scheduledAt;
    }

    /** Deserialization constructor: seen has bit 0 when scheduled_at was read; it is required. */
    public ScheduledDeletion(int seen, String scheduledAt) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ScheduledDeletionSerializer.INSTANCE.getDescriptor());
        }
        this.a = scheduledAt;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<ScheduledDeletion> serializer() {
        return (KSerializer) ScheduledDeletionSerializer.INSTANCE;
    }
}
