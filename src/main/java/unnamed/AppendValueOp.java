/*
 * Appends a value as one new slot after a group's existing slots while the slot writer is not
 * inserting, then puts back the writer's current slot range, shifted by one when it lay at or past
 * the new slot.
 */
package unnamed;

public final class AppendValueOp extends lw3
{
    /**
     * The shared instance takes no int and two object arguments, read below as the group and the
     * value.
     */
    public static final AppendValueOp c = new AppendValueOp(0, 2, 1);
    
    @Override
    public final void a(ct0 operation, pw context, zh5 slots, w91 storeObserver, nw3 anchors) {
        final o62 group = (o62)operation.e(0);
        final Object data = operation.e(1);
        if (data instanceof y62) {
            ((gm3)storeObserver.e).c((y62)data);
            ((wl3)storeObserver.d).a((y62)data);
        }
        if (slots.n != 0) {
            kz0.a("Can only append a slot if not current inserting");
        }
        // The range is saved because the append moves it onto the insert point to write there.
        final int i = slots.i;
        final int j = slots.j;
        final int groupAddress = slots.c(group);
        final int insertIndex = slots.g(slots.b, slots.r(groupAddress + 1));
        slots.i = insertIndex;
        slots.j = insertIndex;
        slots.x(1, groupAddress);
        int start = i;
        int end = j;
        // The saved range shifts by the slot inserted before it.
        if (i >= insertIndex) {
            start = i + 1;
            end = j + 1;
        }
        slots.c[insertIndex] = data;
        slots.i = start;
        slots.j = end;
    }

    public AppendValueOp(int intCount, int objectCount, int defaults) {
        super(intCount, objectCount, defaults);
    }
}
