package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The routing draft the user edits and the receipt of the last commit. Every draft change moves
 * the epoch, so a journal probe taken for an older draft no longer admits an apply.
 */
class ActivationState(initialDraft: String) {
    class EpochSource {
        val epoch = MutableStateFlow(0L)
    }

    val epochSource: EpochSource? = EpochSource()
    private val draft = MutableStateFlow(initialDraft)
    val receipt = MutableStateFlow<String?>(null)

    fun readDraft(): String = draft.value

    fun writeDraft(text: String) {
        synchronized(this) {
            draft.value = text
            epochSource?.epoch?.let { it.value = it.value + 1 }
        }
    }

    fun storeReceipt(text: String) {
        receipt.value = text
    }
}
