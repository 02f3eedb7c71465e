// RandomBase stands in for kotlin.random.Random as its fragments use it: defaultSource is Random.Default, and
// random() the platform generator it draws from (the thread's own generator, as on the JDK).
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase {
    public static final RandomSource defaultSource = new RandomSource();

    public RandomBase(int kind) {
    }

    public Random random() {
        return ThreadLocalRandom.current();
    }
}
