// Stand-in for Play Billing's log event builder (reason, operation, result).
package u1;

public class p_2 {
    public static Object a(int reason, int operation, f_2 billingResult) {
        return "operation " + operation + " reason " + reason + " response " + billingResult.a + " " + billingResult.b;
    }
}
