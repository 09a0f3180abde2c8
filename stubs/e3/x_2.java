// Stand-in for UMP's internal callbacks: kind 14 forwards a form error to a dismissed listener, kind 15 holds a provider (w).
package e3;

public class x_2 {
    private final int kind;
    private final Object target;
    public Object w;

    public x_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public x_2(int kind) {
        this(kind, null);
    }

    public Object a_6() {
        return ((t3.I_2) w).a_6();
    }

    /** onConsentFormLoadFailure: the dismissed listener hears the error. */
    public void g(q4.b formError) {
        ((q4.c) target).a(formError);
    }
}
