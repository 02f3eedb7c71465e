package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The notification card's onSizeChanged (kind 0): keeps the card's width (a packed IntSize, width
 * in the high 32 bits) for the swipe distance and the fade.
 */
public final class WidthRecorder implements Function1<Object, Object> {
    public final SnapshotMutableStateImpl width;
    public final int kind;

    public WidthRecorder(SnapshotMutableStateImpl width, int kind) {
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        width.setIntValue((int) (((Number) size).longValue() >> 32));
        return Unit.INSTANCE;
    }
}
