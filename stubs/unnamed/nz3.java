// nz3 stands in for kotlin.Pair (its obfuscated name); kotlin.Pair is final, so nz3 holds the two values and
// MapFunctions.X turns nz3 pairs into real kotlin.Pair ones for MapsKt.mapOf.
package unnamed;

import kotlin.Pair;

public final class nz3 {
    public final Object first;
    public final Object second;

    public nz3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }
}
