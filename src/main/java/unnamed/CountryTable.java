package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The country table by upper-case two-letter code: filled with put, then build gives the read-only table. */
public final class CountryTable {
    private final Map<String, Country> entries;

    public CountryTable() {
        this(new LinkedHashMap<>());
    }

    private CountryTable(Map<String, Country> entries) {
        this.entries = entries;
    }

    public void put(String code, Country country) {
        entries.put(code, country);
    }

    public CountryTable build() {
        return new CountryTable(Collections.unmodifiableMap(new LinkedHashMap<>(entries)));
    }

    public Object get(String code) {
        return entries.get(code);
    }

    public boolean containsKey(String code) {
        return entries.containsKey(code);
    }
}
