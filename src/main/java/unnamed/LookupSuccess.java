package unnamed;

/** The DNS transport's answer: the addresses found, one a line. */
public final class LookupSuccess {
    public final String value;

    public LookupSuccess(String value) {
        this.value = value;
    }
}
