// Stand-in for UMP's consent form factory.
package H2;

import java.util.function.Supplier;

public class k implements Supplier<Object> {
    /**
     * All providers ignored, unlike UMP's factory.
     */
    public k(L2.x_2 application, t3.I_2 loaderProvider, t3.I_2 contextProvider, t3.I_2 executorProvider, L2.x_2 formData, t3.o_2 binder) {
    }

    @Override
    public Object get() {
        return new t3.j_2();
    }
}
