package unnamed;

/** The other version's event that goes to a screen. */
public final class NavigateEvent implements NavEvent {
    public final AppScreen destination;

    public NavigateEvent(AppScreen destination) {
        this.destination = destination;
    }
}
