package unnamed;

/** The other version's ad states; a is the one in which SuspendStateMachine kind 5 goes on loading. */
public final class pe {
    public static final pe a = new pe();

    private pe() {
    }
}
