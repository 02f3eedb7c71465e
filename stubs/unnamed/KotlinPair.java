// KotlinPair stands in for kotlin.Pair; kotlin.Pair is final, so KotlinPair holds the two values and
// MapFunctions.X turns KotlinPair pairs into real kotlin.Pair ones for MapsKt.mapOf.
package unnamed;

import kotlin.Pair;

public final class KotlinPair {
    public final Object first;
    public final Object second;

    public KotlinPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }
}
