// Stand-in for Compose statics R8 merged under one name: Alignment.Start/CenterVertically/Center, material3's
// TextFieldDefaults.colors (carried, not drawn) and kotlinx.coroutines' Job.Key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class LayoutDefaults {
    public static final HorizontalAlignment start = new HorizontalAlignment(-1f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
    public static final BoxAlignment center = new BoxAlignment(0f, 0f);
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;

    public static FieldColors textFieldColors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer,
            long disabledContainer, long cursor, long focusedIndicator, long unfocusedIndicator, long focusedLabel,
            long unfocusedLabel, long placeholder, Composer composer, int defaults) {
        // Only four of the eleven colors are kept, and the composer and defaults mask are ignored;
        // material3's TextFieldDefaults.colors uses every color it is given.
        return new FieldColors(focusedContainer, unfocusedContainer, cursor, focusedIndicator);
    }
}
