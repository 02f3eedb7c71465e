/*
 * Reports size changes to callback: setPosition calls it with the new packed value only when that
 * value differs from the stored one, and stores the value after the call.
 */
package unnamed;

public final class PositionUpdater extends NodeBase implements SizeObserver {
    public Invokable callback;
    public long position;

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final void setPosition(long q) {
        if (!PackedSize.equalsValue(this.position, q)) {
            this.callback.invoke(new PackedSize(q));
            this.position = q;
        }
    }
}
