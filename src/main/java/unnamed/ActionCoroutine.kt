/*
 * Wraps many different suspendable actions in one callable: `kind` selects a branch of invoke, and
 * each branch casts the three untyped arguments to the types it needs. The secondary constructors
 * fix the argument slots for kinds 5, 1 and 7; any other kind must be built through the primary
 * constructor with each argument in exactly the slot its branch reads, or the cast throws
 * ClassCastException. Any `kind` outside 0 to 11 runs the final camera-config branch. Branches
 * that return a call's result (0, 5, 9, 11 and the fallback) pass it through; the rest yield Unit.
 */
package unnamed

import android.util.Log
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

// Runs one of several captured actions; how the three arguments are read depends on `kind`.
class ActionCoroutine(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int
) : suspend () -> Any? {

    /**
     * Puts repository in firstArg, value in secondArg and the view in thirdArg, which is the order
     * branch 5 casts them in.
     */
    constructor(repository: AccountRepository, onboardingView: OnboardingView?, value: String?) :
        this(repository, value, onboardingView, 5)

    /**
     * The view model goes first and the state last, matching the casts in branch 1.
     */
    constructor(state: AccountUiState, viewModel: AccountViewModel, value: String?) :
        this(viewModel, value, state, 1)

    /**
     * firstArg stays null because branch 7 reads only secondArg and thirdArg.
     */
    constructor(presenter: FormPresenter, field: FieldValue) : this(null, presenter, field, 7)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = firstArg as AccountViewModel
            val secondString = secondArg as String
            val firstString = thirdArg as String
            // Reads the state at call time, so the choice between the two submit calls follows the
            // latest UI state.
            val isStrongAmount = (viewModel.uiState.delegate.value as AccountUiState).isStrongAmount
            if (isStrongAmount) {
                viewModel.repository.submitAlternate(secondString, firstString)
            } else {
                viewModel.repository.submit(secondString, firstString)
            }
        }
        1 -> {
            val viewModel = firstArg as AccountViewModel
            val result = secondArg as String?
            val type = thirdArg as AccountUiState
            val email = type.email
            // Both modes execute an AccountRequest built from the same inputs and differ only in
            // its final flag, 1 outside register mode and 0 in register mode.
            if (type.mode != Mode.REGISTER) {
                // Throws IllegalStateException when no value was captured, before any request is
                // made.
                checkNotNull(result)
                viewModel.repository.execute(null, null, AccountRequest(viewModel.repository, result, email, null, 1))
            } else {
                checkNotNull(result)
                viewModel.repository.execute(null, null, AccountRequest(viewModel.repository, result, email, null, 0))
                // The UI is reset only if the request left the session Active. Otherwise the state
                // is left as it was, including isSubmitting.
                if (viewModel.repository.sessionState.delegate.value is Active) {
                    viewModel.statusHolder.update(null)
                    viewModel.resetInputs()
                    viewModel.mutableUiState.updateState(
                        null,
                        (viewModel.mutableUiState.value as AccountUiState).copy(
                            infoMessage = "account.ui.mail_sent",
                            isSubmitting = false
                        )
                    )
                }
            }
            Unit
        }
        2 -> {
            val callback = firstArg as java.util.function.Consumer<Any?>
            // The callback gets secondArg before observation starts, so it has a value even if
            // nothing is emitted later.
            callback.accept(secondArg)
            val presenter = ChangePresenter(callback, 3)
            val step = thirdArg as StepHandler
            Observers.observe(presenter, ValueCollector(step, callback, null, 6))
            Unit
        }
        3 -> {
            RequestSender.send(firstArg as RequestSender, secondArg as String, thirdArg as RequestOptions, false)
            Unit
        }
        4 -> {
            val helper = (firstArg as Dependencies).dataSource as DataSource
            (helper as DataService).link(secondArg as String, (thirdArg as Item).id)
            Unit
        }
        5 -> {
            val repository = firstArg as AccountRepository
            val onboardingView = thirdArg as OnboardingView?
            if (onboardingView != null) {
                // Returns whatever runWith returns. A null view never reaches the repository.
                repository.runWith(onboardingView, AccountStep(repository, secondArg as String, null, 1))
            } else {
                throw IllegalArgumentException("Required value was null.")
            }
        }
        6 -> {
            val presenter = firstArg as FormPresenter
            // The FieldChange captures the presenter and the field value, and runFor applies it to
            // the given section.
            presenter.runFor(secondArg as FormSection, FieldChange(presenter, thirdArg as FieldValue, null, 0))
            Unit
        }
        7 -> {
            val presenter = secondArg as FormPresenter
            val field = thirdArg as FieldValue
            // Each first() suspends until its flow emits, so this branch waits for both country
            // and region data before checking anything.
            val territories = Territories.resolve(
                presenter.config.countries.first() as CountryList,
                presenter.regions.first() as RegionData
            )
            // A presenter that is not editable reports no change for any field.
            if (presenter.isEditable()) {
                // For the country field, only report values that match a known territory code.
                val matches = if (field.key == "country") {
                    // Only the territory code is uppercased, so the field value must already be
                    // uppercase. For example, code "de" matches a value of "DE" but not "de".
                    territories.any { it.code.uppercase(Locale.ROOT) == field.value }
                } else {
                    true
                }
                if (matches) {
                    presenter.listener.onFieldChanged(field)
                }
            }
            Unit
        }
        8 -> {
            // Requires the entry to be a TextFormEntry and passes only its text on.
            val model = ((secondArg as FormEntry) as TextFormEntry).text
            FormPresenter.submitEntry(firstArg as FormPresenter, model, thirdArg as FormSection)
            Unit
        }
        9 -> {
            val section = firstArg as FormSection
            val presenter = secondArg as FormPresenter
            // The section gets update 2 before the wrapped block runs and update 3 after it
            // finishes. The block's result is returned unchanged.
            section.update(presenter.uiExecutor, SectionStateUpdate(presenter, section, 2))
            @Suppress("UNCHECKED_CAST")
            val result = (thirdArg as suspend () -> Any?).invoke()
            section.update(presenter.uiExecutor, SectionStateUpdate(presenter, section, 3))
            result
        }
        10 -> {
            val viewModel = firstArg as TooltipState
            @Suppress("UNCHECKED_CAST")
            val loadingState = secondArg as suspend () -> Unit
            val updateCallback = thirdArg as MutatePriority
            val prevent = MutatePriority.PreventUserInput

            try {
                // If loading takes longer than 1500 ms, withTimeout cancels it and throws. The
                // finally block still runs before the exception leaves this branch.
                withTimeout(1500L) { loadingState() }
            } finally {
                // a() is called after loading, whether it finishes or fails, unless the priority
                // is PreventUserInput.
                if (updateCallback != prevent) {
                    viewModel.a()
                }
            }
            Unit
        }
        11 -> {
            val camera = firstArg as RequestControl
            val imageFormat = secondArg as Map<*, *>
            val isConcurrent = thirdArg as StreamOptions
            // Returns the result of updateConfig for the DEFAULT config type.
            RequestControl.updateConfig(camera, ConfigType.DEFAULT, imageFormat, isConcurrent)
        }
        else -> {
            val cameraControl = firstArg as RequestControl
            if (EventLogger.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
            }
            val builder = OptionsBuilder(0)
            // Copies the capture options into a fresh builder rather than changing the caller's
            // object.
            builder.addAll(secondArg as CaptureOptions)
            @Suppress("UNCHECKED_CAST")
            cameraControl.configs[ConfigType.CAMERA2_CAMERA_CONTROL] =
                RequestConfig(builder, LinkedHashMap(thirdArg as Map<Any?, Any?>))
            // Merges every stored config, not just the one just set, and applies the merged
            // result.
            cameraControl.applyConfig(RequestControl.mergeConfigs(cameraControl.configs), null)
        }
    }
}
