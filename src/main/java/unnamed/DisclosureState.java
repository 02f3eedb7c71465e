package unnamed;

import java.util.List;

/** The disclosures the account has records of (DisclosureRecord), one per type. */
public final class DisclosureState {
    public final List records;

    public DisclosureState(List records) {
        records.getClass();
        this.records = records;
    }
}
