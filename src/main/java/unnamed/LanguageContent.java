package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ProvideLanguage's two lambdas: without changed flags it is the content lambda run inside the
 * providers (it composes content); with them it is the restart block that runs ProvideLanguage again.
 */
public final class LanguageContent implements Function2 {
    public final LocalizedState localizedState;
    public final ComposableContent content;
    public final int changed;
    public final boolean restart;

    public LanguageContent(LocalizedState localizedState, ComposableContent content) {
        this.localizedState = localizedState;
        this.content = content;
        this.changed = 0;
        this.restart = false;
    }

    public LanguageContent(LocalizedState localizedState, ComposableContent content, int changed) {
        this.localizedState = localizedState;
        this.content = content;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (restart) {
            ComposeUiHelpers.ProvideLanguage(localizedState, content, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        } else {
            content.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
