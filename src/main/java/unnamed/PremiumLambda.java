/*
 * Draws the premium details dialog's column when Compose calls it with a composer and changed
 * flags. The texts, colors and width come in through the constructor, so this block only lays them
 * out. The open state holds the dialog's visibility: the store button and the close button both
 * act on it, and the support button leaves it alone. The eligible flag decides two parts together,
 * the note about managing the plan later and the store button.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The premium details dialog: its title, one line per entitlement, the note that Google Play
 * manages it later (when the account may still manage it in the store), and the support, store
 * and close buttons.
 */
public final class PremiumLambda implements Function2 {
    public final Density density;
    public final MyWayColors colors;
    public final float width;
    public final String title;
    public final List<String> labels;
    public final boolean eligible;
    public final String storeLater;
    public final String supportLabel;
    public final nr uriHandler;
    public final String supportLink;
    public final AuthToken token;
    public final String storeLabel;
    public final Function0 onManage;
    public final SnapshotMutableState open;
    public final String closeLabel;

    public PremiumLambda(Density density, MyWayColors colors, float width, String title, List<String> labels, boolean eligible, String storeLater,
            String supportLabel, nr uriHandler, String supportLink, AuthToken token, String storeLabel, Function0 onManage, SnapshotMutableState open, String closeLabel) {
        this.density = density;
        this.colors = colors;
        this.width = width;
        this.title = title;
        this.labels = labels;
        this.eligible = eligible;
        this.storeLater = storeLater;
        this.supportLabel = supportLabel;
        this.uriHandler = uriHandler;
        this.supportLink = supportLink;
        this.token = token;
        this.storeLabel = storeLabel;
        this.onManage = onManage;
        this.open = open;
        this.closeLabel = closeLabel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When composer.S turns the pass down, given bit 0 of changed and whether the low two bits
        // differ from 2, composer.V is called and nothing is emitted.
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        // The column's modifier gets width through SizeKt.p and the tag "account.premium.details"
        // through ComposeUnitHelpers.L.
        composer.startContainer("Column", ComposeUnitHelpers.L(SizeKt.p(Modifier.Companion, 0.0F, width, 0), "account.premium.details"));
        TextKt.b(title, null, colors.getInkStrong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        // One tertiary line per label, in list order; an empty list leaves only the title above
        // the buttons.
        for (String label : labels) {
            TextKt.b(label, null, colors.getInkTertiary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        // Same flag as the store button below, so the note never shows without that button.
        if (eligible) {
            TextKt.b(storeLater, null, colors.getInkTertiary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        // Clicking support passes supportLink to uriHandler and leaves open unchanged, so the
        // dialog stays up.
        Function0 support = () -> {
            uriHandler.a(supportLink);
            return kotlin.Unit.INSTANCE;
        };
        kd.o(support, null, true, null, null, null, new TitleLambda(supportLabel, 0), composer, 0, 510);
        if (eligible) {
            // open is cleared before onManage runs, so the dialog is already closing when the
            // store is handled.
            Function0 manage = () -> {
                open.setValue(Boolean.FALSE);
                onManage.invoke();
                return kotlin.Unit.INSTANCE;
            };
            kd.o(manage, null, true, null, null, null, new TitleLambda(storeLabel, 0), composer, 0, 510);
        }
        // The close button is always emitted and is built on open.
        kd.o(new ClickHandler(open, 0), null, true, null, null, null, new TitleLambda(closeLabel, 0), composer, 0, 510);
        composer.endContainer();
        return kotlin.Unit.INSTANCE;
    }
}
