package unnamed;

/** The part of the world a country belongs to; the server list groups its countries by it. */
public enum Region {
    EUROPE("europe"),
    ASIA("asia"),
    AFRICA("africa"),
    NORTH_AMERICA("north_america"),
    SOUTH_AMERICA("south_america"),
    OCEANIA("oceania"),
    OTHER("other");

    public final String id;

    Region(String id) {
        this.id = id;
    }
}
