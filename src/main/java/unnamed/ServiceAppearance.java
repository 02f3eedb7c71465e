package unnamed;

/**
 * How a service of the split-routing list is drawn: its brand colour (#RRGGBB), its logo when the
 * app ships one, and the short text shown in the badge when it does not.
 */
public final class ServiceAppearance {
    public final String color;
    /** A drawable resource, or null: the badge then shows {@link #badge}. */
    public final Integer icon;
    public final String badge;

    public ServiceAppearance(String color, Integer icon, String badge) {
        this.color = color;
        this.icon = icon;
        this.badge = badge;
    }
}
