package provider;

import java.util.Random;

/**
 * One java.util.Random per thread, made on first use.
 */
public final class ValueProvider extends ThreadLocal<Random> {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
