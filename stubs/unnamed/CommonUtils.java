// Stand-in for Compose UI's stringResource under the name SubscriptionMenuKt gives it.
package unnamed;

public final class CommonUtils {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
