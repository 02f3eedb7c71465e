package unnamed;

/** The seconds left of a countdown (SuspendStateMachine kind 3): g() reads them, h() stores them. */
public final class CountdownSeconds {
    private volatile int value;

    public CountdownSeconds(int initial) {
        this.value = initial;
    }

    public int g() {
        return value;
    }

    public void h(int value) {
        this.value = value;
    }
}
