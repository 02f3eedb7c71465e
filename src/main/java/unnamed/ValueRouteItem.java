package unnamed;

/** The other version's route entry that carries a selected value. */
public final class ValueRouteItem extends RouteItem {
    public final Object value;

    public ValueRouteItem(Object value) {
        this.value = value;
    }
}
