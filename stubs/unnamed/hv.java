// Stand-in for an R8-merged lambda class of Compose's alignments: kind 1 is the vertical alignment that
// Arrangement.spacedBy(space, alignment) takes (Alignment.Top: every child at offset 0 of the free space); kind 2 is
// LinearEasing (EasingKt.b), which only animation specs carry here.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class hv implements Function2<Object, Object, Object> {
    public final int kind;

    public hv(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
