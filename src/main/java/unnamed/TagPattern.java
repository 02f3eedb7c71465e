/*
 * Wraps a compiled java.util.regex Pattern behind match and replace helpers; the no-argument
 * constructor preloads a pattern for opening script and link tags. matchAt tests for a match that
 * starts exactly at an index. replace rebuilds the string with each match swapped for the output
 * of the transform.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public final class TagPattern implements Serializable {
    public final Pattern pattern;

    public TagPattern(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        this.pattern = compile;
    }

    public final RegexMatch matchAt(int index, String input) {
        Matcher matcher = this.pattern.matcher(input);
        // Transparent bounds let lookarounds and \b see the text before index, and non-anchoring
        // bounds keep ^ from matching at the region start. lookingAt requires the match to begin
        // at index but not to reach the end.
        Matcher regionMatcher = matcher.useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());
        if (regionMatcher.lookingAt()) {
            return new RegexMatch(regionMatcher, input);
        }
        return null;
    }

    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    public final String replace(String input, Function1 transform) {
        Matcher matcher = this.pattern.matcher(input);
        RegexMatch match = MatcherUtils.findNext(matcher, 0, input);
        if (match == null) {
            // With no match at all, the input text comes back unchanged.
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int position = 0;
        do {
            sb.append(input, position, match.range().first);
            sb.append((CharSequence) transform.invoke(match));
            // Copying resumes after the last index of the match; once position reaches the end,
            // the loop stops even if more matches remain.
            position = match.range().last + 1;
            match = match.next();
            if (position >= length) {
                break;
            }
        } while (match != null);
        if (position < length) {
            sb.append(input, position, length);
        }
        String string = sb.toString();
        return string;
    }

    @Override
    public final String toString() {
        String string = this.pattern.toString();
        return string;
    }

    public TagPattern() {
        // Opening <script> or <link> tags; flags 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern pattern = Pattern.compile("<(script|link)\\b[^>]*>", 66);
        this.pattern = pattern;
    }
}
