package unnamed;

import com.lanbemex.vpn.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The settings screen's notice card while the account's deletion is scheduled (kind 1): the date it
 * is scheduled for, in the screen's language ("d MMMM yyyy"; an unreadable date is shown as given).
 * The account events go to onEvent; this version's card sends none.
 */
public final class DeletionNoticeLambda implements s52 {
    public final String scheduledAt;
    public final MyWayColors colors;
    public final d52 onEvent;
    public final int kind;

    public DeletionNoticeLambda(String scheduledAt, MyWayColors colors, d52 onEvent, int kind) {
        this.scheduledAt = scheduledAt;
        this.colors = colors;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return ca6.a;
        }
        String date = scheduledAt;
        try {
            Locale locale = composer.context.getResources().getConfiguration().getLocales().get(0);
            date = DateTimeFormatter.ofPattern("d MMMM yyyy", locale).format(Instant.parse(scheduledAt).atZone(ZoneId.systemDefault()));
        } catch (RuntimeException unreadable) {
            // shown as the account gave it
        }
        w06.b(composer.context.getString(R.string.account_settings_deletion_scheduled, date), hu8.L(androidx.compose.ui.Modifier.Companion,
                "account.settings.deletion-notice"), colors.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return ca6.a;
    }
}
