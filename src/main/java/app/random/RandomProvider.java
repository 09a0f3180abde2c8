/*
 * Kotlin Random backed by the calling thread's ThreadLocalRandom, fetched anew on each getImpl
 * call.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {

    @Override
    public final Random getImpl() {
        Random random = ThreadLocalRandom.current();
        return random;
    }
}
