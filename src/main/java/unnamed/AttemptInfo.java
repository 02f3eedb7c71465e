package unnamed;

/** An attempt's id, country and tag as LambdaDispatcher kind 15 joins them into a label: the plain type it needs. */
public final class AttemptInfo {
    public final String id;
    public final String countryCode;
    public final String tag;

    public AttemptInfo(String id, String countryCode, String tag) {
        this.id = id;
        this.countryCode = countryCode;
        this.tag = tag;
    }
}
