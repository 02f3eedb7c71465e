/*
 * Draws the delete-account block inside a column: an optional password label and field, a confirm
 * button, a cancel button and an optional error line. Each user action becomes an event passed to
 * onEvent, so the block keeps no state of its own. Whether the field and buttons are enabled is
 * read from state on every run. When composer.S returns false, composer.V is called and nothing is
 * emitted.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.lanbemex.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The delete-account section. An account with a password asks for it (each change goes to the
 * view model as DeletePasswordChanged); confirming sends ConfirmAccountDeletion, cancelling
 * CancelAccountDeletion. Both buttons are disabled while a deletion runs; a failure shows the
 * state's error under them.
 */
public final class DeleteLambda implements Function3 {
    public final boolean largeFont;
    public final MyWayColors colors;
    public final AccountUiState state;
    public final Function1 onEvent;
    public final Function0 onStoreAction;
    /**
     * Decides both whether the password field is drawn and whether confirm needs a non-empty
     * password.
     */
    public final boolean hasPassword;
    public final FocusManager focusManager;
    public final boolean hasVerifiedProvider;
    public final String language;

    public DeleteLambda(boolean largeFont, MyWayColors colors, AccountUiState state, Function1 onEvent, Function0 onStoreAction, boolean hasPassword,
            FocusManager focusManager, boolean hasVerifiedProvider, String language) {
        this.largeFont = largeFont;
        this.colors = colors;
        this.state = state;
        this.onEvent = onEvent;
        this.onStoreAction = onStoreAction;
        this.hasPassword = hasPassword;
        this.focusManager = focusManager;
        this.hasVerifiedProvider = hasVerifiedProvider;
        this.language = language;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and bits 0 and 4 of changed go to composer.S. With changed 16 the second argument
        // is false, and with 17 it is true.
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        // Read once per run, so the field and both buttons agree on whether a deletion is in
        // progress.
        boolean idle = !state.isDeleting();
        composer.startContainer("Column", Modifier.Companion);
        if (hasPassword) {
            TextKt.b(composer.context.getString(R.string.account_delete_password), null, colors.getInkStrong(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131066);
            // A null password is shown as an empty field rather than passed on as null.
            String password = state.getDeletePassword() == null ? "" : state.getDeletePassword();
            LayoutNode field = composer.emit("TextField", password, ComposeUnitHelpers.L(Modifier.Companion, "account.delete.password"));
            field.enabled = idle;
            // The field's text comes from state, so a keystroke shows up once a later run sees the
            // password the event produced.
            field.onValueChange = value -> {
                onEvent.invoke(new DeletePasswordChanged((String) value));
                return kotlin.Unit.INSTANCE;
            };
        }
        Function0 confirm = () -> {
            onEvent.invoke(ConfirmAccountDeletion.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        // Confirm is enabled only when idle and, for a password account, the password is non-null
        // and non-empty. Idle with password "" gives false, and idle with no password at all gives
        // true.
        kd.j(confirm, ComposeUnitHelpers.L(Modifier.Companion, "account.delete.confirm"), idle && (!hasPassword || state.getDeletePassword() != null
                && !state.getDeletePassword().isEmpty()), null, null, null, null, new TitleLambda(composer.context.getString(R.string.account_ui_confirm), 0),
                composer, 0, 0);
        // Cancel needs only idle and does not depend on the password.
        kd.o(new BackLambda(0, onEvent), ComposeUnitHelpers.L(Modifier.Companion, "account.delete.cancel"), idle, null, null, null,
                new TitleLambda(composer.context.getString(R.string.account_ui_cancel), 0), composer, 0, 0);
        if (state.getDeleteError() != null) {
            // The error is an account strings key (account.delete.*); its text is shown.
            Integer text = AccountStrings.keyToResourceId.get(state.getDeleteError());
            // An error with no mapped resource id is shown as its raw string.
            TextKt.b(text == null ? state.getDeleteError() : composer.context.getString(text), ComposeUnitHelpers.L(Modifier.Companion, "account.delete.error"), colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066);
        }
        // Closes the column that was opened before the password block.
        composer.endContainer();
        return kotlin.Unit.INSTANCE;
    }
}
