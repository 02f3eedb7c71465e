package unnamed;

import androidx.compose.ui.Modifier;

/** The subscription card's lower row's end (ServerListLambda's default body, kind 0): when the subscription expires (nothing without an expiry). */
public final class SubscriptionStatusLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final SubscriptionItem subscription;

    public SubscriptionStatusLambda(int kind, SubscriptionItem subscription) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (subscription.expiresAt != null) {
            composer.emit("Text", DateFormats.DEFAULT.format(java.time.Instant.ofEpochSecond(subscription.expiresAt).atZone(java.time.ZoneId.systemDefault())), Modifier.Companion);
        }
        return UnitValue.INSTANCE;
    }
}
