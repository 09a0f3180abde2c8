// Stand-in for UMP's internal instance factory (a provider of one fixed instance).
package L2;

import java.util.function.Supplier;

public class x_2 implements Supplier<Object> {
    private final Object instance;

    public x_2(Object instance) {
        this.instance = instance;
    }

    public Object a_6() {
        return instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
