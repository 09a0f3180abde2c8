/*
 * Supplies a Random by casting whatever its ValueProvider returns; a value that is not a Random
 * throws ClassCastException.
 */
package util.random;

import java.util.Random;

import provider.ValueProvider;

public final class RandomProvider extends RandomBase {
    public final ValueProvider randomSource = new ValueProvider(13);

    @Override
    public final Random getRandom() {
        Object object = this.randomSource.get();
        return (Random) object;
    }

}
