package unnamed;

/**
 * The language state ProvideLanguage composes its content in. A new state with another language
 * recomposes the content in that language.
 */
public final class LocalizedState {
    public final AppLanguage language;

    public LocalizedState(AppLanguage language) {
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalizedState && ((LocalizedState) o).language == language;
    }

    @Override
    public int hashCode() {
        return language.hashCode();
    }
}
