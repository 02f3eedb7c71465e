/*
 * Returns one field of the captured g28 on each i() call, picked by kind. Kind 0 returns d as a
 * View and kind 1 returns e as a b09, each passed through mk6.i first. Kind 2 returns c, and any
 * other kind returns f.
 */
package unnamed;

import android.view.View;

public final class FieldSupplier implements r4a {
    public final int kind;

    public final g28 source;

    public FieldSupplier(g28 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i() {
        int kind = this.kind;
        g28 source = this.source;
        switch (kind) {
            case 0: {
                View view = (View) source.d;
                mk6.i(view);
                return view;
            }
            case 1: {
                b09 value = (b09) source.e;
                mk6.i(value);
                return value;
            }
            case 2:
                return (zb8) source.c;
            default:
                return (c68) source.f;
        }
    }
}
