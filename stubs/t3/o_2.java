// Stand-in for UMP's consent form binder.
package t3;

public class o_2 {
    public o_2(I_2 contextProvider, q_2 loader) {
    }
}
