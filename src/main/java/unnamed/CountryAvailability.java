package unnamed;

/** A country the location load returned: its code and how many servers it has ready (0 = none yet). */
public final class CountryAvailability {
    public final String code;
    public final int count;

    public CountryAvailability(String code, int count) {
        this.code = code;
        this.count = count;
    }
}
