package unnamed;

/** The local address prefixes of the physical networks as the core takes them: a JSON array of "address/length". */
public final class LocalPrefixes {
    public final Object json;

    public LocalPrefixes(Object json) {
        this.json = json;
    }
}
