// Stand-in for the argument holder QueryCallback kind 1 drives: a = its texts, J = take a value with a text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class rv2 {
    public final List a = new ArrayList();
    public Object last;
    public String lastText;

    public void J(su2 value, String text) {
        this.last = value;
        this.lastText = text;
    }
}
