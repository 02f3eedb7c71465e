/*
 * Holds a context, a source and options until invoke is called, then passes all three to one of
 * two factory functions. Kind 0 selects hg3.a and every other kind selects hg3.b.
 */
package unnamed;

import android.content.Context;

public final class DeferredFactoryCall implements Supplier {
    public final int kind;
    public final Context context;
    public final yads.bk4 source;
    public final yads.m60 options;

    /**
     * The source parameter is typed gr5 but stored in a bk4 field, so it is read back as bk4 in
     * both branches.
     */
    public DeferredFactoryCall(Context context, yads.gr5 source, yads.m60 options, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                yads.bk4 source = this.source;
                yads.m60 options = this.options;
                return yads.hg3.a(this.context, source, options);
            }
            default: {
                yads.bk4 source = this.source;
                yads.m60 options = this.options;
                return yads.hg3.b(this.context, source, options);
            }
        }
    }
}
