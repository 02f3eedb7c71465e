// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable as Preferences builds it: spans set on the
// spannable it wraps.
package unnamed;

import android.text.Spannable;

public class SpanBuilder {
    public final Spannable text;

    public SpanBuilder(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
