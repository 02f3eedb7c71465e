/*
 * Resolves account-screen message keys to Android string resource ids through a single static map.
 * Code that holds only a dotted key can find the matching string resource, whether the key names a
 * sign-in, registration, verification, recovery, settings, deletion, quick sign-in or Google
 * sign-in message. Callers read keyToResourceId directly and use the id it returns. The map is
 * filled while the class initializes, so it is already complete the first time any caller reads
 * it.
 */
package unnamed;

import com.lanbemex.vpn.R;

import java.util.Map;

/**
 * The class is abstract and holds only the static map, so it acts as a namespace and is never
 * created. Every entry follows one naming rule: the resource name is the key with each dot
 * replaced by an underscore. For example, "account.quick.expired" pairs with
 * R.string.account_quick_expired and "account.google.signin_failed" pairs with
 * R.string.account_google_signin_failed. A new entry should keep that rule and use a key not
 * already present. Each key appears exactly once here, and a repeated key would leave only one of
 * its ids reachable through the map.
 */
public abstract class AccountStrings {

    /**
     * Built once, when the class initializes, from KotlinPair pairs that each hold the key first and the
     * resource id second; a lookup gives the resource id. Keys are grouped
     * by prefix: account.ui, account.settings, account.delete, account.quick and account.google. A
     * key spelled differently from its entry here finds no id. Keep the key text and the resource
     * name in step when renaming either one, since nothing checks that they still agree.
     */
    public static final Map<String, Integer> keyToResourceId = MapFunctions.X(new KotlinPair[] {
            new KotlinPair("account.ui.welcome", R.string.account_ui_welcome),
            new KotlinPair("account.ui.create", R.string.account_ui_create),
            new KotlinPair("account.ui.login_help", R.string.account_ui_login_help),
            new KotlinPair("account.ui.register_help", R.string.account_ui_register_help),
            new KotlinPair("account.ui.login_tab", R.string.account_ui_login_tab),
            new KotlinPair("account.ui.register_tab", R.string.account_ui_register_tab),
            new KotlinPair("account.ui.email", R.string.account_ui_email),
            new KotlinPair("account.ui.email_hint", R.string.account_ui_email_hint),
            new KotlinPair("account.ui.password", R.string.account_ui_password),
            new KotlinPair("account.ui.password_hint", R.string.account_ui_password_hint),
            new KotlinPair("account.ui.password_mask", R.string.account_ui_password_mask),
            new KotlinPair("account.ui.confirm", R.string.account_ui_confirm),
            new KotlinPair("account.ui.confirm_hint", R.string.account_ui_confirm_hint),
            new KotlinPair("account.ui.show_password", R.string.account_ui_show_password),
            new KotlinPair("account.ui.hide_password", R.string.account_ui_hide_password),
            new KotlinPair("account.ui.terms", R.string.account_ui_terms),
            new KotlinPair("account.ui.sign_in", R.string.account_ui_sign_in),
            new KotlinPair("account.ui.register", R.string.account_ui_register),
            new KotlinPair("account.ui.forgot", R.string.account_ui_forgot),
            new KotlinPair("account.ui.provider", R.string.account_ui_provider),
            new KotlinPair("account.ui.footer", R.string.account_ui_footer),
            new KotlinPair("account.ui.cancel", R.string.account_ui_cancel),
            new KotlinPair("account.ui.retry", R.string.account_ui_retry),
            new KotlinPair("account.ui.signout", R.string.account_ui_signout),
            new KotlinPair("account.ui.verify_title", R.string.account_ui_verify_title),
            new KotlinPair("account.ui.verify_detail", R.string.account_ui_verify_detail),
            new KotlinPair("account.ui.provisioning_title", R.string.account_ui_provisioning_title),
            new KotlinPair("account.ui.provisioning_detail", R.string.account_ui_provisioning_detail),
            new KotlinPair("account.ui.check", R.string.account_ui_check),
            new KotlinPair("account.ui.check_ready", R.string.account_ui_check_ready),
            new KotlinPair("account.ui.checking", R.string.account_ui_checking),
            new KotlinPair("account.ui.sending", R.string.account_ui_sending),
            new KotlinPair("account.ui.resend", R.string.account_ui_resend),
            new KotlinPair("account.ui.resend_short", R.string.account_ui_resend_short),
            new KotlinPair("account.ui.cooldown", R.string.account_ui_cooldown),
            new KotlinPair("account.ui.retry_cooldown", R.string.account_ui_retry_cooldown),
            new KotlinPair("account.ui.mail_sent", R.string.account_ui_mail_sent),
            new KotlinPair("account.ui.checking_email", R.string.account_ui_checking_email),
            new KotlinPair("account.ui.sending_email", R.string.account_ui_sending_email),
            new KotlinPair("account.ui.not_verified", R.string.account_ui_not_verified),
            new KotlinPair("account.ui.provisioning_wait", R.string.account_ui_provisioning_wait),
            new KotlinPair("account.ui.ready", R.string.account_ui_ready),
            new KotlinPair("account.ui.session_expired", R.string.account_ui_session_expired),
            new KotlinPair("account.ui.verify_error", R.string.account_ui_verify_error),
            new KotlinPair("account.ui.failure_title", R.string.account_ui_failure_title),
            new KotlinPair("account.ui.back", R.string.account_ui_back),
            new KotlinPair("account.ui.recovery_title_sent", R.string.account_ui_recovery_title_sent),
            new KotlinPair("account.ui.recovery_help", R.string.account_ui_recovery_help),
            new KotlinPair("account.ui.recovery_sent", R.string.account_ui_recovery_sent),
            new KotlinPair("account.ui.recovery_instructions", R.string.account_ui_recovery_instructions),
            new KotlinPair("account.ui.send_link", R.string.account_ui_send_link),
            new KotlinPair("account.ui.edit_email", R.string.account_ui_edit_email),
            new KotlinPair("account.settings.signout_all_failed", R.string.account_settings_signout_all_failed),
            new KotlinPair("account.settings.signout_all_done", R.string.account_settings_signout_all_done),
            new KotlinPair("account.delete.cancel_failed", R.string.account_delete_cancel_failed),
            new KotlinPair("account.delete.identity_failed", R.string.account_delete_identity_failed),
            new KotlinPair("account.delete.failed", R.string.account_delete_failed),
            new KotlinPair("account.delete.password", R.string.account_delete_password),
            new KotlinPair("account.quick.failed", R.string.account_quick_failed),
            new KotlinPair("account.quick.network_failed", R.string.account_quick_network_failed),
            new KotlinPair("account.quick.expired", R.string.account_quick_expired),
            new KotlinPair("account.quick.code_rejected", R.string.account_quick_code_rejected),
            new KotlinPair("account.quick.email_help", R.string.account_quick_email_help),
            new KotlinPair("account.google.not_configured", R.string.account_google_not_configured),
            new KotlinPair("account.google.unsupported_response", R.string.account_google_unsupported_response),
            new KotlinPair("account.google.signin_failed", R.string.account_google_signin_failed)
    });

}
