// Stand-in for UMP's internal lazy provider (a_6 = get, b = wrap a provider); the executor provider also runs tasks.
package t3;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class I_2 implements Executor {
    private final Supplier<?> provider;
    private Object instance;

    I_2(Supplier<?> provider) {
        this.provider = provider;
    }

    public static I_2 b(Object provider) {
        return new I_2((Supplier<?>) provider);
    }

    public synchronized Object a_6() {
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        ((Executor) a_6()).execute(command);
    }
}
