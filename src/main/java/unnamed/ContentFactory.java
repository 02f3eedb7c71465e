package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8 merged these static composables into one class: the settings screen's page form header
 * (contentBody: back and title) and footer card (contentFooter), and Compose's Box with content
 * (section), which holds the delete-account view.
 */
public final class ContentFactory {
    private ContentFactory() {}

    /** The page form's header: a back button (onBack) and the screen's title. */
    public static void contentBody(Function0 onBack, Composer composer, int changed) {
        composer.startContainer("Row", ComposeUnitHelpers.L(SizeKt.d(Modifier.Companion, 1.0F), "account.settings.header"));
        kd.o(onBack, ComposeUnitHelpers.L(Modifier.Companion, "account.settings.back"), true, null, null, null,
                new TitleLambda(composer.context.getString(R.string.account_ui_back), 0), composer, 0, 510);
        TextKt.b(composer.context.getString(R.string.account_settings_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        composer.endContainer();
    }

    /**
     * The page form's footer card (the other version's SupportCard): its button is what the first commit hands it,
     * openDiagnostics (the tap counter whose seventh tap offers diagnostics), so it is labelled diagnostics.
     */
    public static void contentFooter(Function0 openDiagnostics, Composer composer, int changed) {
        CardDividerHelpers.a(ComposeUnitHelpers.L(Modifier.Companion, "account.settings.support"), null, null, null, null, (Function3) (scope, c, flags) -> {
            kd.o(openDiagnostics, null, true, null, null, null,
                    new TitleLambda(((Composer) c).context.getString(R.string.diagnostics_title), 0), (Composer) c, 0, 510);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** Box(modifier, contentAlignment) { content }. */
    public static void section(Modifier modifier, Object contentAlignment, Function3 content, Composer composer, int changed, int defaults) {
        composer.startContainer("Box", modifier);
        content.invoke(RowScopeInstance.a, composer, Integer.valueOf(6));
        composer.endContainer();
    }
}
