// Stand-in for the alignment of Compose foundation's Arrangement.spacedBy (boxed): 1 = start/top,
// 2 = center, 3 = center vertically, as the compiled screens pass it.
package unnamed;

public final class ArrangementSide {
    public final int value;

    public ArrangementSide(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementSide && ((ArrangementSide) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
