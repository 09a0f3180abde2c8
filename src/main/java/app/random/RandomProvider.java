package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends g9.a_2 {

    @Override
    public final Random a() {
        // The instance belongs to the calling thread, so it must not be handed to other threads.
        Random random = ThreadLocalRandom.current();
        return random;
    }
}
