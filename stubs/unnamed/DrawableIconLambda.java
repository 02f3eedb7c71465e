// Stand-in for merged drawable icon bodies (by kind), as SwitchLambda kind 8 builds them for classified items.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableIconLambda {
    public final Drawable drawable;
    public final int kind;

    public DrawableIconLambda(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
