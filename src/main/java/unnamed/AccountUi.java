package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** The plan card's quota pieces: the quota as a state, data sizes in the card's language, and the compact summary. */
public final class AccountUi {
    private AccountUi() {}

    /** Unlimited for an active premium plan; otherwise what is left of the quota's limit, or unknown with no quota. */
    public static QuotaState quotaState(Quota quota, boolean unlimited) {
        if (unlimited) {
            return QuotaUnlimited.INSTANCE;
        }
        if (quota == null) {
            return QuotaState.Unknown.INSTANCE;
        }
        return new QuotaLimited(Math.max(0L, quota.limitBytes - quota.usedBytes), quota.limitBytes);
    }

    /** Bytes in the largest unit that keeps the number at 1 or more (1024 steps), one decimal, in the card's language. */
    public static String formatDataSize(long bytes, AppLanguage language) {
        boolean russian = language == AppLanguage.RU;
        String[] units = russian
                ? new String[]{"\u0411", "\u041a\u0411", "\u041c\u0411", "\u0413\u0411", "\u0422\u0411"}
                : new String[]{"B", "KB", "MB", "GB", "TB"};
        double value = Math.max(0L, bytes);
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        Locale locale = russian ? Locale.forLanguageTag("ru") : Locale.ENGLISH;
        String number = unit == 0 ? String.valueOf((long) value) : String.format(locale, "%.1f", value);
        return number + " " + units[unit];
    }

    /**
     * The compact plan card: the plan label, what is left of the limit (a dash with no limited quota) and the status
     * line, in a column that runs onClick when tapped.
     */
    public static void quotaSummary(Long remaining, Long limit, AppLanguage language, String statusText, String planText,
            Modifier modifier, Function1 onClick, Composer composer, int changed) {
        MyWayColors colors = (MyWayColors) composer.consume(ThemeLocals.localColors);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier clickable = ClickableModifiers.clickable(base, true, null, null, () -> onClick.invoke(Unit()), 0);
        composer.startContainer("Column", TestTags.testTag(clickable, "signal-quota-summary"));
        TextWidgets.text(planText, null, colors.inkStrong, PainterUtils.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        String usage = remaining != null && limit != null
                ? formatDataSize(remaining, language) + " / " + formatDataSize(limit, language)
                : "\u2014";
        TextWidgets.text(usage, TestTags.testTag(Modifier.Companion, "signal-quota"), colors.inkSecondary, PainterUtils.sp(12), null,
                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        TextWidgets.text(statusText, null, colors.inkSecondary, PainterUtils.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        composer.endContainer();
    }

    private static Object Unit() {
        return kotlin.Unit.INSTANCE;
    }
}
