// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (a = product details, b = offer token).
package u1;

import com.google.android.gms.internal.measurement.K1_2;

public class d_2 {
    public final j_2 a;
    public final String b;

    public d_2(K1_2 builder) {
        this.a = (j_2) builder.h;
        this.b = (String) builder.w;
    }
}
