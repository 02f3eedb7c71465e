// MeasureNode stands in for the Compose layout node whose values a SplineKeyFloatStore records: its density and
// font scale, and the table of keyed values it keeps (made on first use).
package unnamed;

public abstract class MeasureNode {
    public KeyValueTable keyValues;

    public abstract float density();

    public abstract float fontScale();
}
