package unnamed;

import com.lanbemex.vpn.R;

import java.util.Map;

/**
 * Lookup table from the dotted string keys used by the account screens to Android string resource
 * ids. Each resource name is its key with the dots turned into underscores, so
 * "account.quick.expired" maps to R.string.account_quick_expired. Adding a new text needs both the
 * string resource and a matching entry here, or the key has nothing to resolve to.
 */
public abstract class AccountStrings {

    /**
     * Built once, when the class initializes, from nz3 pairs that each hold the key first and the
     * resource id second; a lookup gives the resource id. Keys are grouped
     * by prefix: account.ui, account.settings, account.delete, account.quick and account.google. A
     * key spelled differently from its entry here finds no id. Keep the key text and the resource
     * name in step when renaming either one, since nothing checks that they still agree.
     */
    public static final Map<String, Integer> keyToResourceId = MapFunctions.X(new nz3[] {
            new nz3("account.ui.welcome", R.string.account_ui_welcome),
            new nz3("account.ui.create", R.string.account_ui_create),
            new nz3("account.ui.login_help", R.string.account_ui_login_help),
            new nz3("account.ui.register_help", R.string.account_ui_register_help),
            new nz3("account.ui.login_tab", R.string.account_ui_login_tab),
            new nz3("account.ui.register_tab", R.string.account_ui_register_tab),
            new nz3("account.ui.email", R.string.account_ui_email),
            new nz3("account.ui.email_hint", R.string.account_ui_email_hint),
            new nz3("account.ui.password", R.string.account_ui_password),
            new nz3("account.ui.password_hint", R.string.account_ui_password_hint),
            new nz3("account.ui.password_mask", R.string.account_ui_password_mask),
            new nz3("account.ui.confirm", R.string.account_ui_confirm),
            new nz3("account.ui.confirm_hint", R.string.account_ui_confirm_hint),
            new nz3("account.ui.show_password", R.string.account_ui_show_password),
            new nz3("account.ui.hide_password", R.string.account_ui_hide_password),
            new nz3("account.ui.terms", R.string.account_ui_terms),
            new nz3("account.ui.sign_in", R.string.account_ui_sign_in),
            new nz3("account.ui.register", R.string.account_ui_register),
            new nz3("account.ui.forgot", R.string.account_ui_forgot),
            new nz3("account.ui.provider", R.string.account_ui_provider),
            new nz3("account.ui.footer", R.string.account_ui_footer),
            new nz3("account.ui.cancel", R.string.account_ui_cancel),
            new nz3("account.ui.retry", R.string.account_ui_retry),
            new nz3("account.ui.signout", R.string.account_ui_signout),
            new nz3("account.ui.verify_title", R.string.account_ui_verify_title),
            new nz3("account.ui.verify_detail", R.string.account_ui_verify_detail),
            new nz3("account.ui.provisioning_title", R.string.account_ui_provisioning_title),
            new nz3("account.ui.provisioning_detail", R.string.account_ui_provisioning_detail),
            new nz3("account.ui.check", R.string.account_ui_check),
            new nz3("account.ui.check_ready", R.string.account_ui_check_ready),
            new nz3("account.ui.checking", R.string.account_ui_checking),
            new nz3("account.ui.sending", R.string.account_ui_sending),
            new nz3("account.ui.resend", R.string.account_ui_resend),
            new nz3("account.ui.resend_short", R.string.account_ui_resend_short),
            new nz3("account.ui.cooldown", R.string.account_ui_cooldown),
            new nz3("account.ui.retry_cooldown", R.string.account_ui_retry_cooldown),
            new nz3("account.ui.mail_sent", R.string.account_ui_mail_sent),
            new nz3("account.ui.checking_email", R.string.account_ui_checking_email),
            new nz3("account.ui.sending_email", R.string.account_ui_sending_email),
            new nz3("account.ui.not_verified", R.string.account_ui_not_verified),
            new nz3("account.ui.provisioning_wait", R.string.account_ui_provisioning_wait),
            new nz3("account.ui.ready", R.string.account_ui_ready),
            new nz3("account.ui.session_expired", R.string.account_ui_session_expired),
            new nz3("account.ui.verify_error", R.string.account_ui_verify_error),
            new nz3("account.ui.failure_title", R.string.account_ui_failure_title),
            new nz3("account.ui.back", R.string.account_ui_back),
            new nz3("account.ui.recovery_title_sent", R.string.account_ui_recovery_title_sent),
            new nz3("account.ui.recovery_help", R.string.account_ui_recovery_help),
            new nz3("account.ui.recovery_sent", R.string.account_ui_recovery_sent),
            new nz3("account.ui.recovery_instructions", R.string.account_ui_recovery_instructions),
            new nz3("account.ui.send_link", R.string.account_ui_send_link),
            new nz3("account.ui.edit_email", R.string.account_ui_edit_email),
            new nz3("account.settings.signout_all_failed", R.string.account_settings_signout_all_failed),
            new nz3("account.settings.signout_all_done", R.string.account_settings_signout_all_done),
            new nz3("account.delete.cancel_failed", R.string.account_delete_cancel_failed),
            new nz3("account.delete.identity_failed", R.string.account_delete_identity_failed),
            new nz3("account.delete.failed", R.string.account_delete_failed),
            new nz3("account.delete.password", R.string.account_delete_password),
            new nz3("account.quick.failed", R.string.account_quick_failed),
            new nz3("account.quick.network_failed", R.string.account_quick_network_failed),
            new nz3("account.quick.expired", R.string.account_quick_expired),
            new nz3("account.quick.code_rejected", R.string.account_quick_code_rejected),
            new nz3("account.quick.email_help", R.string.account_quick_email_help),
            new nz3("account.google.not_configured", R.string.account_google_not_configured),
            new nz3("account.google.unsupported_response", R.string.account_google_unsupported_response),
            new nz3("account.google.signin_failed", R.string.account_google_signin_failed)
    });

}
