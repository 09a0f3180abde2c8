/*
 * Adapts a one-argument Kotlin function to a LiveData Observer; whatever the handler returns is
 * discarded.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each LiveData value on to a result handler.
 */
public final class LambdaObserver implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> handler;

    public LambdaObserver(int kind, Function1<Object, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        this.handler.invoke(value);
    }
}
