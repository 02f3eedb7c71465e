/*
 * Value object pairing a name held by its base class with an optional label and a URL; equality
 * and hashing use all three fields, while the text form shows only name and URL.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends NamedBase {
    public final String label;
    public final String url;

    public NamedUrl(String name, String label, String url) {
        super(name);
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NamedUrl.class != obj.getClass()) {
            return false;
        }
        NamedUrl namedUrl = (NamedUrl) obj;
        return this.name.equals(namedUrl.name) &&
                Objects.equals(this.label, namedUrl.label) &&
                this.url.equals(namedUrl.url);
    }

    @Override
    public int hashCode() {
        // 527 is 17*31, the usual seed folded in. A null label hashes as 0, but name and url are
        // dereferenced here and in equals, so both must be non-null.
        int result = this.name.hashCode() + 527;
        String str = this.label;
        return (((result * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.url.hashCode();
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.url;
        // Six is the length of ": url=", so the buffer fits the result exactly; for example, name
        // "a" and url "b" give "a: url=b".
        StringBuilder sb = new StringBuilder(str2.length() + str.length() + 6);
        return StringBuilders.appendAll(sb, str, ": url=", str2);
    }
}
