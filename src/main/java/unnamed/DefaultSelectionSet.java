/*
 * Wraps a set in yy0 and adds applyDefault, which forwards sv7.m to the inherited z1.
 */
package unnamed;

import java.util.Set;

public final class DefaultSelectionSet extends yy0 {
    public void applyDefault() {
        z1(sv7.m);
    }

    public DefaultSelectionSet(Set set) {
        super(set);
    }
}
