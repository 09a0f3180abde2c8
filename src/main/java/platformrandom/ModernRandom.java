package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.RandomBase;

/**
 * The random source on newer platforms: each thread's own ThreadLocalRandom.
 */
public final class ModernRandom extends RandomBase {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
