package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow

/**
 * The presenter of the form ActionCoroutine kinds 6 to 9 run (a fragment whose owner was not identified): its
 * config (the countries offered), the regions, whether the form is editable, the listener told of a changed field,
 * the executor its sections update on, runFor and submitEntry.
 */
class FormPresenter(
    @JvmField val config: Config,
    @JvmField val regions: Flow<RegionData>,
    @JvmField val listener: Listener,
    @JvmField val uiExecutor: Executor,
    private val editable: Boolean = true,
) {
    class Config(@JvmField val countries: Flow<CountryList>)

    fun interface Listener {
        fun onFieldChanged(field: FieldValue)
    }

    fun isEditable(): Boolean = editable

    /** Runs block for a section of the form (ActionCoroutine kind 6: a field change). */
    suspend fun runFor(section: FormSection, block: suspend () -> Any?): Any? = block()

    companion object {
        /** Submits a text entry of a section (ActionCoroutine kind 8); how the form took it was not recovered. */
        @JvmStatic
        fun submitEntry(presenter: FormPresenter, text: String, section: FormSection): Unit =
            throw UnsupportedOperationException("FormPresenter.submitEntry was not recovered")
    }
}
