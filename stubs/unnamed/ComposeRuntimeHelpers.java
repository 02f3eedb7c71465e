// Stand-in for helpers that R8 merged into one class: Compose runtime's Updater.set (C) and the step after the
// composite key is set (z), lifecycle-runtime's LifecycleOwner.lifecycleScope (n), and one of the app's own composables
// merged in (c, the settings screen's account card).
// Only the members its callers in the build call.
package unnamed;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {}

    /** Updater.set(setter, value) on the node being composed. */
    public static void C(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** The node's composite key has been set. */
    public static void z(Composer composer) {
        Updater.applyCompositeKey(composer);
    }

    /**
     * The app's account card under the settings screen's account section: its entry to account
     * deletion, which opens the delete-account view (RequestAccountDeletion).
     */
    public static void c(AccountUiState state, kotlin.jvm.functions.Function1 onEvent, Composer composer, int changed) {
        kotlin.jvm.functions.Function0 delete = () -> {
            onEvent.invoke(RequestAccountDeletion.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        kd.o(delete, ComposeUnitHelpers.L(androidx.compose.ui.Modifier.Companion, "account.settings.delete"), true, null, null, null,
                new TitleLambda(composer.context.getString(com.lanbemex.vpn.R.string.disclosure_deletion), 0), composer, 0, 510);
    }

    /** LifecycleOwner.lifecycleScope (the activity's scope for its launches). */
    public static kotlinx.coroutines.CoroutineScope n(androidx.lifecycle.LifecycleOwner owner) {
        return MetadataReader.scopeOf(owner);
    }

    /** rememberTextMeasurer(): a text measurer (the stand-in measures with a Paint). */
    public static TextMeasurer A(Composer composer) {
        return new TextMeasurer();
    }
}
