// Stand-in for Compose UI text's Locale: a language tag.
package unnamed;

public final class LocaleTag {
    public final String languageTag;

    public LocaleTag(String languageTag) {
        this.languageTag = languageTag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleTag && ((LocaleTag) o).languageTag.equals(languageTag);
    }

    @Override
    public int hashCode() {
        return languageTag.hashCode();
    }

    @Override
    public String toString() {
        return languageTag;
    }
}
