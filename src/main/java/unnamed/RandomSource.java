/*
 * Serializable random source whose bounded draws come from RandomBase's shared default generator.
 */
package unnamed;

import java.io.Serializable;

public final class RandomSource extends RandomBase implements Serializable {
    public final int nextBounded(int bound) {
        return RandomBase.defaultSource.random().nextInt(bound);
    }

    public RandomSource() {
        super(0);
    }
}
