/*
 * Immutable holder of one URL string whose equality, hash and printed form depend only on that
 * string.
 */
package unnamed;

public final class UrlAnnotation implements xs {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when they are the same object or when both urls are equal
        // strings.
        if (this != obj) {
            return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassHelpers.m("UrlAnnotation(url=", this.url, ")");
    }
}
