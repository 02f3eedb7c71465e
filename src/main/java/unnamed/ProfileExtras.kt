package unnamed

import kotlinx.serialization.KSerializer

/** A profile's stored extras as the other version's profile filter reads them (SuspendActionLambda kind 10): its content. */
class ProfileExtras(@JvmField val content: String?) {
    companion object {
        fun serializer(): KSerializer<ProfileExtras> = ProfileExtrasSerializer
    }
}
