/*
 * Captures every argument of one accountEntryForm call in final fields and replays them when the
 * composer invokes it with a composer. Values and handlers are held by reference, so the map and
 * list seen on replay are the very objects the form was first given. Only the first changed mask
 * is altered on replay, and the force argument is ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** accountEntryForm's restart block: composes the form again with the same arguments and masks. */
public final class AccountEntryFormRestart implements Function2 {
    /**
     * The form's texts, held as the same map that was passed in, not a copy.
     */
    public final LinkedHashMap strings;
    public final boolean isRegister;
    public final String email;
    public final String password;
    public final String reservedText;
    public final boolean termsAccepted;
    public final boolean recoveryAvailable;
    public final boolean isLoading;
    public final boolean passwordVisible;
    public final String emailError;
    public final String passwordError;
    public final String infoMessage;
    public final String termsError;
    public final String entryError;
    /**
     * The list the form was given, passed back unchanged on replay.
     */
    public final ArrayList items;
    /**
     * From here through onRecoveryClick the form's handlers are kept as passed, so a replay
     * invokes the very same callbacks.
     */
    public final Function1 onHeaderAction;
    public final Function1 onEmailChange;
    public final Function1 onPasswordChange;
    public final Function1 onSecondaryChange;
    public final Function0 onTermsClick;
    public final Function0 onTogglePasswordVisibility;
    public final Function0 onSubmit;
    public final Function0 onRecoveryClick;
    public final boolean passwordMethodSelected;
    public final Function1 onPasswordMethodChange;
    public final boolean hasOtherMethods;
    public final String signOutNotice;
    public final boolean signOutNoticeHighlighted;
    /**
     * footer may be any two-argument function, while otherMethods below must be a
     * ComposableLambdaImpl.
     */
    public final Function2 footer;
    public final ComposableLambdaImpl otherMethods;
    /**
     * First changed mask for the form's parameters; the replay ORs 1 into it.
     */
    public final int changed;
    /**
     * Second mask, handed back exactly as stored.
     */
    public final int changed1;

    /**
     * Takes the thirty form arguments in accountEntryForm's order, then the two masks, and assigns
     * each to its field without checks, so nulls are stored as given.
     */
    public AccountEntryFormRestart(LinkedHashMap strings, boolean isRegister, String email, String password, String reservedText,
            boolean termsAccepted, boolean recoveryAvailable, boolean isLoading, boolean passwordVisible, String emailError,
            String passwordError, String infoMessage, String termsError, String entryError, ArrayList items,
            Function1 onHeaderAction, Function1 onEmailChange, Function1 onPasswordChange, Function1 onSecondaryChange, Function0 onTermsClick,
            Function0 onTogglePasswordVisibility, Function0 onSubmit, Function0 onRecoveryClick, boolean passwordMethodSelected,
            Function1 onPasswordMethodChange, boolean hasOtherMethods, String signOutNotice, boolean signOutNoticeHighlighted,
            Function2 footer, ComposableLambdaImpl otherMethods, int changed, int changed1) {
        this.strings = strings;
        this.isRegister = isRegister;
        this.email = email;
        this.password = password;
        this.reservedText = reservedText;
        this.termsAccepted = termsAccepted;
        this.recoveryAvailable = recoveryAvailable;
        this.isLoading = isLoading;
        this.passwordVisible = passwordVisible;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.infoMessage = infoMessage;
        this.termsError = termsError;
        this.entryError = entryError;
        this.items = items;
        this.onHeaderAction = onHeaderAction;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onTermsClick = onTermsClick;
        this.onTogglePasswordVisibility = onTogglePasswordVisibility;
        this.onSubmit = onSubmit;
        this.onRecoveryClick = onRecoveryClick;
        this.passwordMethodSelected = passwordMethodSelected;
        this.onPasswordMethodChange = onPasswordMethodChange;
        this.hasOtherMethods = hasOtherMethods;
        this.signOutNotice = signOutNotice;
        this.signOutNoticeHighlighted = signOutNoticeHighlighted;
        this.footer = footer;
        this.otherMethods = otherMethods;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Passes the thirty stored arguments in order, then the composer cast from Object, changed
        // | 1 and changed1; with changed 6 the call gets 7, and with 7 it gets 7 again.
        ComposeAppUtilsKt.accountEntryForm(strings, isRegister, email, password, reservedText, termsAccepted,
                recoveryAvailable, isLoading, passwordVisible, emailError, passwordError, infoMessage, termsError, entryError,
                items, onHeaderAction, onEmailChange, onPasswordChange, onSecondaryChange, onTermsClick,
                onTogglePasswordVisibility, onSubmit, onRecoveryClick, passwordMethodSelected, onPasswordMethodChange,
                hasOtherMethods, signOutNotice, signOutNoticeHighlighted, footer, otherMethods, (Composer) composer,
                changed | 1, changed1);
        // Function2 must answer an Object, so the replay answers Unit.
        return kotlin.Unit.INSTANCE;
    }
}
