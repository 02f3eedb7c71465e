// Stand-in for Compose UI's HapticFeedback: nothing to feel under the stand-in.
package unnamed;

public class HapticFeedback {
    /** HapticFeedbackType.TextHandleMove, the tick a row click gives. */
    public static final int TEXT_HANDLE_MOVE = 9;

    /** The feedback performed so far (the stand-in has no vibrator). */
    public int performed;

    /** performHapticFeedback(type). */
    public void a(int type) {
        performed++;
    }
}
