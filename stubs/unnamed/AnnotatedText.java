// Stand-in for Compose UI text's AnnotatedString: the text with its span styles (kept, not drawn).
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Text with span styles, read as a CharSequence; subSequence drops the spans, unlike Compose's,
 * which keeps them sliced.
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<Object> spanStyles;

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedText(String text, List<Object> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(text) && ((AnnotatedText) o).spanStyles.equals(spanStyles);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    // AnnotatedString is a CharSequence over its text.
    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }
}
