package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The premium screen's capture-free composable lambdas: the close button's icon (stacked header and row header) and
 * the plan card's content (the premium features, each as a feature row).
 */
public final class PremiumSingletons {
    private PremiumSingletons() {}

    private static final Function2 closeIcon = (composer, changed) -> {
        Composer c = (Composer) composer;
        String label = StringResources.stringResource(R.string.account_premium_close, c);
        Icons.icon(CheckUtils.closeIcon(), label, Modifier.Companion, 0L, c, 0, 4);
        return kotlin.Unit.INSTANCE;
    };

    public static final ComposableLambdaImpl closeTop = new ComposableLambdaImpl(-1312405129, false, closeIcon);
    public static final ComposableLambdaImpl closeRow = new ComposableLambdaImpl(1873301718, false, closeIcon);

    public static final ComposableLambdaImpl cardContent = new ComposableLambdaImpl(-626313520, false, (Function3) (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        c.startContainer("Column", SharedUtils.paddingAll(Modifier.Companion, 16.0f));
        AppHelpers.INSTANCE.featureRow(StringResources.stringResource(R.string.account_premium_detail, c), c, 0);
        c.endContainer();
        return kotlin.Unit.INSTANCE;
    });
}
