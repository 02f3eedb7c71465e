package unnamed;

/** The other version's event that closes the screen. */
public final class CloseEvent implements NavEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
