package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Acts on the login flow's latest event: a link (a browser sign-in page) is opened with the screen's
 * link opener; other events have nothing to open.
 */
fun handleFlowEvent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit, linkOpener: nr?) {
    val link = uiState.loginFlow.eventKey ?: return
    if (link.startsWith("https://")) linkOpener?.a(link)
}

/** The text of an account message key: the account strings' own text, a form failure's text, else the key itself. */
@Composable
fun resolveMessage(key: String): String {
    val resId = AccountStrings.keyToResourceId[key] ?: AccountFailure.classifyFailure(key)?.resId
    return if (resId != null) stringResource(resId) else key
}
