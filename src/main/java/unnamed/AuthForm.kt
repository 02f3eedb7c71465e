package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import android.content.res.Configuration
import com.lanbemex.vpn.R

/**
 * The sign-in / register form. labels are the account texts by key; registerMode adds the password
 * confirmation and the terms; each field shows its own error, generalError the rest. The form waits
 * (read-only) while a cancellable step runs (locked) or when not enabled. failureTexts are the failure
 * texts the form can show; hasAccount shows the mode's help under the form; signOutAllFailed marks
 * secondaryError as the failed sign-out everywhere, shown with a resend of the verification link.
 */
@Composable
fun AuthForm(
    labels: Map<String, String>,
    registerMode: Boolean,
    email: String,
    password: String,
    confirm: String,
    termsAccepted: Boolean,
    termsRequired: Boolean,
    locked: Boolean,
    passwordVisible: Boolean,
    emailError: String?,
    passwordError: String?,
    confirmError: String?,
    termsError: String?,
    generalError: String?,
    failureTexts: List<String>,
    onEmail: (String) -> Unit,
    onPassword: (String) -> Unit,
    onConfirm: (String) -> Unit,
    onConsent: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    onToggleMode: () -> Unit,
    onForgot: () -> Unit,
    onResend: () -> Unit,
    hasAccount: Boolean,
    onHasAccountChange: (Boolean) -> Unit,
    enabled: Boolean,
    secondaryError: String?,
    signOutAllFailed: Boolean,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    fun label(key: String) = labels["account.ui.$key"] ?: key
    val editable = enabled && !locked
    Column(modifier = hu8.L(Modifier, "account.form")) {
        header()
        OutlinedTextField(
            value = email, onValueChange = onEmail, modifier = hu8.L(Modifier, "account.form.email"), enabled = editable,
            label = { Text(label("email")) }, isError = emailError != null, supportingText = emailError?.let { { Text(it) } },
        )
        OutlinedTextField(
            value = password, onValueChange = onPassword, modifier = hu8.L(Modifier, "account.form.password"), enabled = editable,
            label = { Text(label("password")) }, isError = passwordError != null, supportingText = passwordError?.let { { Text(it) } },
            masked = !passwordVisible,
        )
        if (registerMode) {
            OutlinedTextField(
                value = confirm, onValueChange = onConfirm, modifier = hu8.L(Modifier, "account.form.confirm"), enabled = editable,
                label = { Text(label("confirm")) }, isError = confirmError != null, supportingText = confirmError?.let { { Text(it) } },
                masked = !passwordVisible,
            )
            if (termsRequired) {
                Row {
                    Checkbox(checked = termsAccepted, onCheckedChange = onConsent, modifier = hu8.L(Modifier, "account.form.terms"), enabled = editable)
                    // The terms line of the first commit's form (accountEntryForm): the offer and privacy words link to
                    // their pages in the device's language.
                    val c = currentComposer
                    val language = (c.k(xk.a) as Configuration).locales.get(0).language
                    val terms = zs()
                    terms.c(un6.Z(R.string.account_ui_compact_terms_prefix, c) + " ")
                    terms.f(v33(gi3.Offer.b(language), null)); terms.c(un6.Z(R.string.account_ui_compact_terms_offer, c)); terms.d()
                    terms.c(" " + un6.Z(R.string.account_ui_compact_terms_and, c) + " ")
                    terms.f(v33(gi3.Privacy.b(language), null)); terms.c(un6.Z(R.string.account_ui_compact_terms_privacy, c)); terms.d()
                    w06.c(terms.g(), Modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, c, 0, 0, 0)
                }
                termsError?.let { Text(it) }
            }
        }
        generalError?.let { Text(it, modifier = hu8.L(Modifier, "account.form.error")) }
        if (secondaryError != null) {
            Text(secondaryError)
            if (signOutAllFailed) TextButton(onClick = onResend) { Text(label("resend")) }
        }
        Button(onClick = onSubmit, modifier = hu8.L(Modifier, "account.form.submit"), enabled = editable) {
            Text(label(if (registerMode) "register" else "sign_in"))
        }
        TextButton(onClick = onToggleMode, enabled = editable) { Text(label(if (registerMode) "login_tab" else "create")) }
        if (!registerMode) TextButton(onClick = onForgot, enabled = editable) { Text(label("forgot")) }
        if (hasAccount) Text(label(if (registerMode) "register_help" else "login_help"))
        Text(label("provider"))
        footer()
    }
}
