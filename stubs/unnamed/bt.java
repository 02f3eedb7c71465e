// Stand-in for Compose UI text's AnnotatedString: the text (c) and its link ranges (what zs, the builder,
// pushed with a link annotation); subSequence keeps the links inside the range.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class bt {
    public final String c;
    public final List<Link> links;

    public bt(String text) {
        this(text, new ArrayList<>());
    }

    public bt(String text, List<Link> links) {
        this.c = text;
        this.links = links;
    }

    public bt subSequence(int start, int end) {
        List<Link> kept = new ArrayList<>();
        for (Link link : links) {
            if (link.start >= start && link.end <= end) kept.add(new Link(link.url, link.start - start, link.end - start));
        }
        return new bt(c.substring(start, end), kept);
    }

    @Override
    public String toString() {
        return c;
    }

    /** A link annotation over [start, end). */
    public static final class Link {
        public final LinkAnnotationUrl url;
        public final int start;
        public final int end;

        public Link(LinkAnnotationUrl url, int start, int end) {
            this.url = url;
            this.start = start;
            this.end = end;
        }
    }
}
