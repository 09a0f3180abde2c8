// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (w_3 = product id, x = product type).
package p3;

public class e_2 {
    public String w_3;
    public String x;

    public e_2(int kind, boolean unused) {
    }

    public u1.m_2 g() {
        return new u1.m_2(w_3, x);
    }
}
