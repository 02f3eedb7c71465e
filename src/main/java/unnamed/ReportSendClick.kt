package unnamed

import java.util.Locale
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The problem report's send button. A description that is blank or longer than MAX_LENGTH code points
 * (trimmed) marks the field invalid and sends nothing. Otherwise the report (its category, the trimmed
 * description, the app version and language, and the app's info when included) goes through submit in the screen's
 * scope: a receipt shows its number and the sent confirmation and is handed to onSend; a failure shows the
 * error, rate-limited (429) or not. isSending holds while it runs; a second click meanwhile does nothing.
 * isPro and category are what the screen built the click with: they only decide when it is built anew.
 */
class ReportSendClick(
    @JvmField val isPro: Boolean,
    @JvmField val category: CategoryOption?,
    @JvmField val onSend: Function1<Any?, Any?>,
    @JvmField val appVersion: String?,
    @JvmField val reportType: ReportType,
    @JvmField val description: String,
    @JvmField val showAppInfo: Boolean,
    @JvmField val connectionState: String?,
    @JvmField val scope: CoroutineScope,
    @JvmField val invalid: SnapshotMutableState,
    @JvmField val isSending: SnapshotMutableState,
    @JvmField val errorShown: SnapshotMutableState,
    @JvmField val rateLimited: SnapshotMutableState,
    @JvmField val submit: Function2<Any?, Any?, Any?>,
    @JvmField val submitted: SnapshotMutableState,
    @JvmField val isSuccess: SnapshotMutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (isSending.value == true) return Unit
        val text = description.trim()
        val length = text.codePointCount(0, text.length)
        val bad = length == 0 || length > MAX_LENGTH
        invalid.value = bad
        if (bad) return Unit
        errorShown.value = false
        rateLimited.value = false
        isSending.value = true
        val report = ProblemReportRequest(
            UUID.randomUUID().toString(),
            reportType.key,
            text,
            "android",
            appVersion ?: "",
            Locale.getDefault().language,
            if (showAppInfo) AppInfo.INSTANCE else null,
        )
        @Suppress("UNCHECKED_CAST")
        val send = submit as suspend (ProblemReportRequest) -> Any?
        scope.launch {
            try {
                val receipt = send(report)
                submitted.value = (receipt as? ProblemReportReceipt)?.reportId ?: report.requestId
                isSuccess.value = true
                onSend.invoke(receipt)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                rateLimited.value = e is ApiException && e.status == 429
                errorShown.value = true
            } finally {
                isSending.value = false
            }
        }
        return Unit
    }

    companion object {
        /** The longest description sent, in code points. */
        const val MAX_LENGTH = 4000
    }
}
