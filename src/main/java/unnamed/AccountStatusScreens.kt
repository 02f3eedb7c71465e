/*
 * Builds the account screen's Compose content from an AccountUiState and sends every user choice
 * back as an AuthEvent through onAction. StatusContent checks the login flow status and the
 * secondary content, then picks a progress card, a cancel button, the sign-in or register form, or
 * one of the stage cards. FormContent turns the state and its classified error into the arguments
 * of accountEntryForm. AccountEventHandler passes onAction to cards that take an EventHandler. The
 * settings mapper and the time helpers do not use Compose: they turn a plan key into a settings
 * layout and count the seconds to an ISO-8601 instant.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanbemex.vpn.R
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.Instant
import kotlin.math.ceil
import kotlin.math.max
import unnamed.AccountFailure as AccountStatus

internal object AccountStatusScreens {

    // The flags the decompiled Java callers read when they touch this object (TaskDispatcher kind 1); none are set.
    const val DEFAULT_FLAGS = 0

    private val accentBlue = Color(0xFF2563EB)
    private val slateDark = Color(0xFF1E293B)
    private val slateMuted = Color(0xFF606F86)
    private val slateLight = Color(0xFFE2E8F0)

    @Composable
    fun StatusContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit, canGoBack: Boolean, onBack: () -> Unit) {
        // canCancel decides whether None or RetryButton content becomes just a cancel button
        // instead of the form.
        val allowBack = uiState.canCancel
        val mode = uiState.mode
        // null (the state before any step) shows what None shows
        val secondaryContent = uiState.secondaryContent ?: AccountSecondaryContent.None
        val forgot = uiState.loginFlow
        val state = forgot.status
        // Keyed on mode, so the flag goes back to false on each mode switch; rememberSaveable
        // keeps it across recreation while the mode stays the same.
        val showCreate = rememberSaveable(mode) { mutableStateOf(false) }
        val localHandle = CompositionLocalsKt.s.current
        val message = forgot.eventKey
        // handleFlowEvent runs once for each new eventKey; a changed key cancels the running
        // effect and starts a new one.
        LaunchedEffect(message) { handleFlowEvent(uiState, onAction, localHandle) }
        Column(
            modifier = LazyInsetHelpers.c0(LazyInsetHelpers.n0(Modifier.fillMaxSize().background(AppColorsLocalHolder.a.current.pageBackground, ComposeUnitHelpers.z))),
            verticalArrangement = zw.c,
            horizontalAlignment = AlignmentCompanion.p
        ) {
            // The weight lets this box take all the height the footer leaves, with the chosen
            // content centred in it.
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = AlignmentCompanion.d) {
                // && binds tighter than ||: a "starting" flow always shows progress, and an "idle"
                // one does so only when autoStart is set, so an auto-started login shows its card
                // before the status changes.
                val showStatus = state == "starting" || forgot.autoStart && state == "idle"
                if (!showStatus) {
                    // When back is allowed, None and RetryButton show only a Back button, so the
                    // form branch below is reached only when canCancel is false.
                    if (allowBack && (secondaryContent == AccountSecondaryContent.None || secondaryContent is AccountSecondaryContent.RetryButton)) {
                        AccountActionButton(stringResource(R.string.account_ui_cancel), { onAction(Back) })
                    } else {
                        when (secondaryContent) {
                            AccountSecondaryContent.StatusMessage -> AccountActionButton(stringResource(R.string.account_ui_cancel), { onAction(Back) })
                            is AccountSecondaryContent.RetryBack ->
                                AccountActionButton(stringResource(R.string.account_ui_cancel), { onAction(Back) })
                            is AccountSecondaryContent.StatusText ->
                                CountdownContent(content = secondaryContent, canBack = allowBack, onAction = onAction)
                            AccountSecondaryContent.None, is AccountSecondaryContent.RetryButton -> {
                                // 根据当前内容与模式决定显示哪个阶段
                                val action = if (secondaryContent == AccountSecondaryContent.None || secondaryContent is AccountSecondaryContent.RetryButton) {
                                    // Here secondaryContent is None or RetryButton, so the stage
                                    // follows the mode's ordinal (0, 1 or 2); any other ordinal
                                    // throws NoWhenBranchMatchedException.
                                    when (mode.ordinal) {
                                        0 -> AccountStage.Authentication
                                        1 -> AccountStage.Registration
                                        2 -> AccountStage.Recovery
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                } else if (secondaryContent == AccountSecondaryContent.StatusMessage || secondaryContent is AccountSecondaryContent.RetryBack) {
                                    AccountStage.Pending
                                } else if (secondaryContent is AccountSecondaryContent.NoAction) {
                                    AccountStage.Verification
                                } else if (secondaryContent is AccountSecondaryContent.StatusText) {
                                    AccountStage.PreparationFailure
                                } else if (secondaryContent == AccountSecondaryContent.Timed) {
                                    AccountStage.DeviceConflict
                                } else {
                                    AccountStage.None
                                }
                                // Only Recovery gets the retry card; every other stage shows the
                                // form with the saveable hasAccount flag.
                                if (action == AccountStage.Recovery) {
                                    RetryContent(uiState = uiState, onAction = onAction)
                                } else {
                                    FormContent(
                                        uiState = uiState,
                                        onAction = onAction,
                                        canGoBack = canGoBack,
                                        onBack = onBack,
                                        hasAccount = showCreate.value,
                                        onHasAccountChange = { showCreate.value = it }
                                    )
                                }
                            }
                            is AccountSecondaryContent.NoAction ->
                                VerificationContent(content = secondaryContent, uiState = uiState, onAction = onAction)
                            // Timed shows the notice card, Checkbox the pending card, and Hidden
                            // leaves the box empty.
                            AccountSecondaryContent.Timed -> NoticeContent(uiState = uiState, onAction = onAction)
                            is AccountSecondaryContent.Checkbox -> PendingContent(content = secondaryContent, onAction = onAction)
                            is AccountSecondaryContent.Hidden -> {}
                        }
                    }
                } else {
                    // Shown in place of any secondary content while the flow is starting.
                    AccountCard { LoginProgressContent(uiState, onAction) }
                }
            }
            // Capped at 438dp, so a tall footer cannot push the weighted box off screen.
            AccountFooter(Modifier.heightIn(max = 438.dp).fillMaxWidth().padding(horizontal = 24.dp))
        }
    }

    // ========================================
    // 表单（登录 / 注册）
    // ========================================

    @Composable
    fun FormContent(
        uiState: AccountUiState,
        onAction: (AuthEvent) -> Unit,
        canGoBack: Boolean,
        onBack: () -> Unit,
        hasAccount: Boolean,
        onHasAccountChange: (Boolean) -> Unit
    ) {
        val color = uiState.loginFlow
        val x = uiState.info
        val p = uiState.error
        // 流程尚未结束时只显示进度卡片
        if (color.status !in listOf("idle", "complete", "denied", "expired", "cancelled")) {
            AccountCard { LoginProgressContent(uiState, onAction) }
            return
        }
        // Reached only once login is idle or finished; a sync in any state other than idle or
        // complete shows the session card instead.
        if (uiState.sync.status !in listOf("idle", "complete")) {
            AccountCard { SessionProgressContent(uiState, onAction) }
            return
        }
        // A null error gives a null status, which makes invalid false and leaves every field error
        // empty.
        val accountStatus = if (p != null) AccountStatus.classifyFailure(p) else null
        // True only for the five validation failures, whose text goes beside a field rather than
        // in the general slot.
        val invalid = accountStatus in listOf(
            AccountStatus.INVALID_EMAIL,
            AccountStatus.EMPTY_PASSWORD,
            AccountStatus.PASSWORD_LENGTH,
            AccountStatus.PASSWORD_MISMATCH,
            AccountStatus.TERMS_REQUIRED
        )
        val top = if (p == null) null else resolveMessage(p)
        // The cast in the call below relies on mapValues building a LinkedHashMap, which keeps the
        // key order of keyToResourceId.
        val map = AccountStrings.keyToResourceId.mapValues { stringResource(it.value) }
        // True only in REGISTER mode. SIGN_IN and RESET_PASSWORD both give false.
        val hasNotice = uiState.mode == Mode.REGISTER
        val s2 = uiState.email
        val d1 = uiState.password
        val d2 = uiState.confirm
        val d2Consumer = uiState.terms
        val b1 = uiState.consent.required
        val canGoBack1 = uiState.canCancel
        val b2 = uiState.passwordVisible
        // Each field receives the message only for its own failure. For example, PASSWORD_LENGTH
        // puts the text in i, and cronet, i1, i2 and d3 stay null.
        val cronet = if (accountStatus == AccountStatus.INVALID_EMAIL) top else null
        val i = if (accountStatus in listOf(AccountStatus.EMPTY_PASSWORD, AccountStatus.PASSWORD_LENGTH)) top else null
        val i1 = if (accountStatus == AccountStatus.PASSWORD_MISMATCH) top else null
        val i2 = if (accountStatus == AccountStatus.TERMS_REQUIRED) top else null
        // 字段级错误已在对应输入框显示，不再作为通用错误显示
        val d3 = if (invalid) null else top
        // With the default argument this is the six failure messages, without the flow texts.
        val error = createAccountState()
        // The info key is resolved like the error, but it is passed separately as the form's
        // secondary message.
        val secondaryError = if (x == null) null else resolveMessage(x)
        // The first commit's compact form (ComposeAppUtils.accountEntryForm): its header tabs, the e-mail and password
        // fields, terms, the recovery link; the other sign-in methods first, the password fields once chosen.
        val googleOffered = uiState.status.linked
        val quickOffered = uiState.quickAuthAllowed
        val composer = currentComposer
        // Arguments are positional, so their order must match accountEntryForm. The register tab
        // gives REGISTER only when emailRegistration is enabled, otherwise SIGN_IN. The
        // quick-methods slot is offered when either quick sign-in or a linked account is
        // available. The flag after secondaryError is true only for the sign-out-all failure key.
        accountEntryForm(
            map as LinkedHashMap<String, String>,
            hasNotice,
            s2,
            d1,
            d2,
            d2Consumer,
            true,
            uiState.isBusy,
            b2,
            cronet,
            i,
            i1,
            i2,
            d3,
            ArrayList(error),
            { register -> onAction(ModeChanged(if (register == true && uiState.capabilities.emailRegistration) Mode.REGISTER else Mode.SIGN_IN)) },
            { onAction(EmailChanged(it as String)) },
            // The compact form has one password field: the confirmation follows it.
            { onAction(PasswordChanged(it as String)); onAction(ConfirmPasswordChanged(it)) },
            { onAction(ConfirmPasswordChanged(it as String)) },
            { onAction(ToggleTerms) },
            { onAction(TogglePasswordVisibility) },
            { onAction(Submit) },
            { onAction(ModeChanged(Mode.RESET_PASSWORD)) },
            hasAccount,
            { onHasAccountChange(it as Boolean) },
            quickOffered || googleOffered,
            secondaryError,
            x == "account.settings.signout_all_failed",
            { _, _ -> FormFooter(uiState, onAction, canGoBack, onBack) },
            ComposableLambdaImpl(-1129468227, true, { _: Any?, _: Any? -> QuickMethods(uiState, onAction, quickOffered, googleOffered) }),
            composer,
            0,
            0,
        )
    }

    // ========================================
    // 各模式的子组件
    // ========================================

    @Composable
    fun NoticeContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
        // Keyed on onAction, so a new adapter is built only when the callback itself changes.
        val handler = remember(onAction) { AccountEventHandler(onAction) }
        AccountCard { DeviceConflictLambda(uiState, handler, 2).invoke(null, currentComposer, 0) }
    }

    @Composable
    fun CountdownContent(content: AccountSecondaryContent.StatusText, canBack: Boolean, onAction: (AuthEvent) -> Unit) {
        val key = content.key
        // 距离可重试时间的剩余秒数（向上取整）
        val remaining = remember(key) {
            // Works in fractional seconds, clamps at zero, then rounds up. A key 2.4 s ahead gives
            // 3; a null key counts as epoch 0, so the result is 0.
            val seconds = ceil(max(0.0, (key?.toEpochMilli() ?: 0L) / 1000.0 - System.currentTimeMillis() / 1000.0))
            mutableIntStateOf(seconds.toInt())
        }
        // Counts down by one-second delays rather than rereading the clock. A new key restarts
        // this loop together with the value remembered under the same key.
        LaunchedEffect(key) {
            while (remaining.intValue > 0) {
                delay(1000)
                remaining.intValue -= 1
            }
        }
        // The card reads the mutable state, so each decrement recomposes only what depends on it.
        AccountCard { CountdownCardContent(canBack, onAction, remaining) }
    }

    @Composable
    fun RetryContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
        // The same lambda serves the system back press and the card's own back control, so both
        // send Back.
        val onBackPressed = { onAction(Back) }
        // While backLocked is true, the system back press passes to the next handler and no Back
        // event is sent.
        BackHandler(enabled = !uiState.backLocked, onBack = onBackPressed)
        val handler = remember(onAction) { AccountEventHandler(onAction) }
        AccountCard { ScreenContentLambda(uiState, handler, onBackPressed, 4).invoke(null, currentComposer, 0) }
    }

    @Composable
    fun PendingContent(content: AccountSecondaryContent.Checkbox, onAction: (AuthEvent) -> Unit) {
        AccountCard { PendingCardContent(content, onAction) }
    }

    @Composable
    fun VerificationContent(content: AccountSecondaryContent.NoAction, uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
        // The stage is the provisioning wait while the account's device is being set up, else the e-mail to verify.
        val stage = AccountValueSignedIn(uiState.email, uiState.account is AccountValue.Pending)
        val handler = remember(onAction) { AccountEventHandler(onAction) }
        AccountCard { ScreenContentLambda(stage, uiState, handler, 3).invoke(null, currentComposer, 0) }
    }

    // =========================
    // 账户设置 UiState 映射
    // =========================

    @JvmStatic
    fun createAccountState(key: String, list: List<String>, allowRetry: Boolean, checkAvailable: Boolean): AccountSettingsPresentation {
        val b: PlanAction
        // The list comparison needs exactly one entry, "google". A premium key with a list of two
        // entries gives DETAILS; a non-premium key gives UPGRADE or UNAVAILABLE depending on
        // allowRetry.
        if (key == "premium" && list == listOf("google")) {
            b = PlanAction.MANAGE
        } else if (key == "premium") {
            b = PlanAction.DETAILS
        } else if (allowRetry) {
            b = PlanAction.UPGRADE
        } else {
            b = PlanAction.UNAVAILABLE
        }
        // The order is fixed. SCHEDULED_DELETION is added between PLAN and LOCAL_SIGN_OUT only
        // when checkAvailable, giving six or seven sections.
        val sections = buildList {
            add(AccountSection.SUMMARY)
            add(AccountSection.DEVICES)
            add(AccountSection.PLAN)
            if (checkAvailable) add(AccountSection.SCHEDULED_DELETION)
            add(AccountSection.LOCAL_SIGN_OUT)
            add(AccountSection.GLOBAL_SIGN_OUT)
            add(AccountSection.DELETE_ACCOUNT)
        }
        return AccountSettingsPresentation(b, sections)
    }

    // 可能出现的错误提示文案；需要时附带流程状态文案
    @Composable
    fun createAccountState(includeFlowMessages: Boolean = false): List<String> {
        val out = ArrayList<String>()
        // The six messages are always returned in this order, which makes the list stable for the
        // form.
        for (item in listOf(
            AccountStatus.WRONG_CREDENTIALS,
            AccountStatus.EMAIL_USED,
            AccountStatus.RATE_LIMITED,
            AccountStatus.NETWORK,
            AccountStatus.INVALID_RESPONSE,
            AccountStatus.TRY_LATER
        )) out.add(stringResource(item.resId))
        if (!includeFlowMessages) return out
        val invalidField = ArrayList<String>()
        // getValue throws NoSuchElementException if any of these "account.ui." keys is missing
        // from the map. With the flag set, the result holds thirteen strings, failures first.
        for (key in listOf("mail_sent", "checking_email", "sending_email", "not_verified", "provisioning_wait", "session_expired", "verify_error")) {
            invalidField.add(stringResource(AccountStrings.keyToResourceId.getValue("account.ui.$key")))
        }
        return out + invalidField
    }

    /** The status screens' event callback as the first commit's stage cards take it (an EventHandler). */
    class AccountEventHandler(private val onAction: (AuthEvent) -> Unit) : EventHandler {
        override fun invoke(arg: Any?): Any? {
            // An argument that is not an AuthEvent throws ClassCastException here; the Unit result
            // is only there because the interface returns a value.
            onAction(arg as AuthEvent)
            return Unit
        }
    }

    // =========================
    // 工具函数
    // =========================

    // 距离 key 所表示时间点的剩余秒数，不足一秒按一秒计；无法解析时返回 0
    fun secondsUntil(key: String, nowInstant: Instant): Long {
        val outcome = runCatching {
            // Duration.between(now, target) is positive when the target is still ahead.
            val diff = Duration.between(nowInstant, Instant.parse(key))
            // Example: a target 2.3 s ahead has seconds 2 and nano 300000000, so this returns 3;
            // zero or past gives 0.
            if (diff.isZero || diff.isNegative) 0L
            else diff.seconds + if (diff.nano > 0) 1 else 0
        }
        // runCatching also catches a malformed key, so both unparsable and past instants count as
        // expired.
        return outcome.getOrDefault(0L)
    }

    /**
     * Reads the system clock once per call.
     */
    fun secondsUntilNow(key: String): Long = secondsUntil(key = key, nowInstant = Instant.now())

    // 每 250ms 检查一次，到期后依次回调 onExpired 与 action
    suspend fun pollUntilExpired(key: String, instant: () -> Instant, action1: suspend (Long) -> Unit, onExpired: () -> Unit, action: () -> Unit) {
        // The clock and the wait are supplied by the caller, and action1 receives 250 each turn.
        // An expired or unparsable key skips the loop and fires both callbacks at once.
        var remaining = secondsUntil(key = key, nowInstant = instant.invoke())
        while (remaining > 0) {
            action1(250L)
            remaining = secondsUntil(key = key, nowInstant = instant.invoke())
        }
        // onExpired runs before action, and each runs exactly once after the loop ends.
        onExpired.invoke()
        action.invoke()
    }

}
