package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

/**
 * The subscription card's leading slots, told apart by the order of their arguments: (colours, subscription) is the
 * top row's, the card's title; (subscription, colours) the lower row's, the traffic used against the limit (none
 * without a limit).
 */
public final class SubscriptionRowLambda implements kotlin.jvm.functions.Function3 {
    public final MyWayColors colors;
    public final SubscriptionItem subscription;
    public final boolean title;

    public SubscriptionRowLambda(MyWayColors colors, SubscriptionItem subscription) {
        this.colors = colors;
        this.subscription = subscription;
        this.title = true;
    }

    public SubscriptionRowLambda(SubscriptionItem subscription, MyWayColors colors) {
        this.subscription = subscription;
        this.colors = colors;
        this.title = false;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (title) {
            composer.emit("Text", ResourceUtils.stringResource(R.string.subscription_title, composer), Modifier.Companion);
        } else if (subscription.total != null) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            composer.emit("Text", Formatter.formatShortFileSize(context, subscription.processed) + " / "
                    + Formatter.formatShortFileSize(context, subscription.total), Modifier.Companion);
        }
        return UnitValue.INSTANCE;
    }
}
