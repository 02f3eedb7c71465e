/*
 * Wraps a regex Matcher and its input as a match result, exposing the match range, a lazily built
 * group list and the following match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final GroupsAccessor groupsAccessor;
    public GroupCollection groupCollection;

    public MatchResultImpl(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        this.groupsAccessor = new GroupsAccessor(0, this);
    }

    /**
     * The collection is built on the first call and reused afterwards.
     */
    public final List getGroups() {
        if (this.groupCollection == null) {
            this.groupCollection = new GroupCollection(this);
        }
        this.groupCollection.getClass();
        return this.groupCollection;
    }

    public final IntRange getRange() {
        return MeasureResolver.range(this.matcher.start(), this.matcher.end());
    }

    public final MatchResultImpl next() {
        // An empty match advances by one to avoid matching the same position again.
        int i = this.matcher.end() == this.matcher.start() ? 1 : 0;
        // Returns null once the next search would start past the input. For example, after an
        // empty match at the end of "ab" (start 2, end 2), the next start would be 3, which is
        // beyond length 2.
        if (i + this.matcher.end() > this.input.length()) {
            return null;
        }
        Matcher matcherMatcher = this.matcher.pattern().matcher(this.input);
        matcherMatcher.getClass();
        return MatcherFactory.createAt(matcherMatcher, i + this.matcher.end(), this.input);
    }
}
