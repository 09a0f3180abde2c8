// Stand-in for Play Billing's QueryPurchasesParams.
package I2;

public class f0_2 {
    public final String productType;

    public f0_2(S2.i_2 builder, byte unused) {
        this.productType = builder.b;
    }
}
