// Stand-in for Play Billing's BillingFlowParams.
package I2;

public class F0_2 {
    public boolean a;
    public boolean b_2;
    public String c;
    public String d;
    public Object e;
    public u1.e_2 f;
    public Object g;
}
