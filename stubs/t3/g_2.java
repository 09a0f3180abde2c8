// Stand-in for UMP's form context provider (kind 1 = the application).
package t3;

import java.util.function.Supplier;

public class g_2 implements Supplier<Object> {
    private final L2.x_2 application;

    public g_2(L2.x_2 application, int kind) {
        this.application = application;
    }

    @Override
    public Object get() {
        return application.a_6();
    }
}
