package util.random;

import java.util.Random;

/**
 * A random source that draws from a platform java.util.Random.
 */
public abstract class RandomBase {
    public abstract Random getRandom();
}
