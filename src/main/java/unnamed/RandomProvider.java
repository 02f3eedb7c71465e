/*
 * Supplies a Random taken from a ThreadLocalHolder built with argument 2; a null from the holder
 * throws NullPointerException before the cast.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource2 {

    public final ThreadLocalHolder randomHolder;

    public RandomProvider() {

        this.randomHolder = new ThreadLocalHolder(2);
    }

    @Override
    public final Random getRandom() {

        Object value = this.randomHolder.get();

        value.getClass();

        return (Random) value;
    }
}
