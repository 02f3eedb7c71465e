package unnamed;

/** A country CountryRegistry knows: its Russian display name and its region. */
public final class Country {
    public final String name;
    public final Region region;

    public Country(String name, Region region) {
        this.name = name;
        this.region = region;
    }
}
