/*
 * Holds two final values; equality and hashing stay Object's identity versions.
 */
package unnamed;

public final class Pair<PairKey, PairValue> {
    public final PairKey first;
    public final PairValue second;

    public Pair(PairKey first, PairValue second) {
        this.first = first;
        this.second = second;
    }
}
