/*
 * A yy0 built from a set, whose d method passes pv7.q to z1.
 */
package unnamed;

import java.util.Set;

public final class SetBackedTask extends yy0 implements xg8 {
    @Override
    public final void d() {
        z1(pv7.q);
    }

    public SetBackedTask(Set set) {
        super(set);
    }
}
