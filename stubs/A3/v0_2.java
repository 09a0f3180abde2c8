// Stand-in for Play Billing's client calls: kind 9 acknowledges a purchase, kind 8 asks for a buy intent.
package A3;

import java.util.concurrent.Callable;

public class v0_2 implements Callable<Object> {
    private final int kind;
    private final u1.b client;
    private final Object params;
    private final Object listener;
    private final String productId;
    private final String productType;

    public v0_2(int kind, Object client, Object params, Object listener, boolean unused) {
        this.kind = kind;
        this.client = (u1.b) client;
        this.params = params;
        this.listener = listener;
        this.productId = null;
        this.productType = null;
    }

    public v0_2(int kind, Object client, String productId, String productType, boolean unused) {
        this.kind = kind;
        this.client = (u1.b) client;
        this.params = null;
        this.listener = null;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Object call() {
        if (kind == 9) {
            u1.f_2 result = client.acknowledge(((S2.i_2) params).b);
            client.c.post(() -> ((u1.k) listener).a(result));
            return null;
        }
        return client.buyIntent(productId, productType);
    }
}
