package unnamed

import android.os.Build
import android.os.Process
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mobile.Mobile
import mobile.RoutingApplicationOwner
import mobile.RoutingProtectedCompanion

/**
 * One routing session with the core: opened for a reservation, it prepares the draft policy and
 * answers the core as the Android owner (journal inputs, authority, checks that the reservation,
 * the source and the admission still hold). Its plan carries the policy to the tunnel service.
 */
class RoutingSession(
    @JvmField val assets: RuntimeAssets,
    @JvmField val handle: RoutingJournalHandle,
    @JvmField val origin: Any,
    @JvmField val reservation: RoutingReservation,
    @JvmField val target: String,
    @JvmField val policy: RoutingPolicy,
    private val stillCurrent: () -> Boolean,
    private val poisoned: () -> Boolean,
    @JvmField val onProof: (OwnerProof) -> Unit,
) : RoutingApplicationOwner {
    /** Whether the session may still act; revoked when it is settled or replaced. */
    class Admission {
        private val revoked = AtomicBoolean(false)

        fun revoke() {
            revoked.set(true)
        }

        fun isRevoked(): Boolean = revoked.get()
    }

    @JvmField
    val admission = Admission()
    @JvmField
    val plan = RoutingPlan(this)
    @Volatile
    var native: mobile.RoutingSession? = null
    private var settled: Boolean? = null

    /** Until the routed run starts its source must still stand; from then on the routed run must be current. */
    fun isLive(): Boolean = !admission.isRevoked() && !reservation.isReleased() && !poisoned() &&
        (plan.network?.run?.isCurrent() ?: stillCurrent())

    /** Opens the core's session (application routing when the policy names apps) and stages the draft. */
    fun open(draft: String) {
        val apps = policy.activeSelection()?.applications.orEmpty()
        val opened = if (apps.isNotEmpty()) {
            Mobile.openAndroidApplicationRoutingSession(this)
        } else {
            Mobile.openAndroidRealDomainRoutingSession(this)
        }
        native = opened
        plan.staged = opened.prepareRoutingPolicy(draft, catalogJSON(), authorityJSON())
    }

    fun catalogJSON(): String = handle.journal.activeCatalogJSON().ifEmpty { Mobile.bundledRoutingCatalogJSON() }

    /** Ends the core's session; the work it admitted has finished once this returns. */
    fun drain() {
        admission.revoke()
        native?.close()
        native = null
    }

    /** Settles once: the reservation goes back; settled cleanly when drained and nothing is half-started. */
    fun settle(drained: Boolean): Boolean = synchronized(this) {
        settled?.let { return it }
        admission.revoke()
        reservation.release()
        val result = drained && (plan.network == null || isCommitted() || plan.tunnel == null)
        settled = result
        result
    }

    /** Whether the journal's active plan is the policy this session started. */
    fun isCommitted(): Boolean {
        val started = plan.startedHash ?: return false
        val active = runCatching {
            Json.parseToJsonElement(handle.journal.readJSON()).jsonObject["active"]?.jsonObject
        }.getOrNull() ?: return false
        return active["plan"]?.jsonObject?.get("hash")?.jsonPrimitive?.content == started
    }

    override fun activeCatalogHash(): String = handle.journal.activeCatalogHash()

    override fun authorityJSON(): String = buildJsonObject {
        put("namespace_id", JsonPrimitive(namespaceID()))
        put("generation", JsonPrimitive(reservation.ticket.generation))
        put("target", JsonPrimitive(target))
        put("android_api", JsonPrimitive(Build.VERSION.SDK_INT))
    }.toString()

    override fun verifyApplication(authorityID: String, postureReferenceID: String, catalogArtifactSHA256: String) {
        check(isLive()) { "routing session not live" }
        // An app that is not installed throws NameNotFoundException.
        assets.vpnService.packageManager.getPackageUid(postureReferenceID, 0)
    }

    override fun namespaceID(): String = "android:profile:" + Process.myUserHandle().hashCode()

    override fun verifyCaptureNamespace(namespaceID: String) {
        check(namespaceID == namespaceID()) { "routing namespace mismatch" }
        check(isLive()) { "routing session not live" }
    }

    override fun loadInputs(name: String): String = handle.journal.loadInputs(name)

    override fun storeInputs(inputsJSON: String) {
        handle.journal.storeInputs(inputsJSON)
    }

    override fun verifyRoutingStart(namespaceID: String, catalogArtifactSHA256: String) {
        verifyCaptureNamespace(namespaceID)
    }

    override fun verifyRoutingInstalled(namespaceID: String, catalogArtifactSHA256: String) {
        verifyCaptureNamespace(namespaceID)
        check(plan.network != null) { "routing not installed" }
    }

    override fun verifyRoutingProbe(namespaceID: String, catalogArtifactSHA256: String) {
        verifyCaptureNamespace(namespaceID)
    }

    override fun seenCatalogJSON(): String = handle.journal.seenCatalogJSON()

    override fun acquireRoutingCompanion(namespaceID: String, companionID: String): RoutingProtectedCompanion =
        throw IllegalStateException("application routing companion unqualified")
}
