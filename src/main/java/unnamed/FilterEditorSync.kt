package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The other version's editor sync after an edit of the open item's label or flag (kind 10, launched by
 * DispatchFunction2 kinds 26 and 27, which nothing here builds): this version's editor keeps such edits in the
 * filter state alone (FilterViewModel.applyToggle saves them).
 */
class FilterEditorSync(
    private val viewModel: FilterViewModel,
    private val state: DialogState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("the other version's editor sync")
    }
}
