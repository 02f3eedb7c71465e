// Stand-in for Compose UI text's AnnotatedString.Builder: c = append, f = pushLink (returns its index),
// d = pop, g = toAnnotatedString.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class zs {
    private final StringBuilder text = new StringBuilder();
    private final List<bt.Link> links = new ArrayList<>();
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public void c(String part) {
        text.append(part);
    }

    public int f(LinkAnnotationUrl link) {
        open.push(new Object[]{link, text.length()});
        return open.size() - 1;
    }

    public void d() {
        Object[] top = open.pop();
        links.add(new bt.Link((LinkAnnotationUrl) top[0], (Integer) top[1], text.length()));
    }

    public bt g() {
        return new bt(text.toString(), new ArrayList<>(links));
    }
}
