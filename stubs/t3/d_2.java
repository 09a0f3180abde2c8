// Stand-in for UMP's consent form builder factory (a = the component).
package t3;

public class d_2 {
    public final c_2 a;

    d_2(c_2 component) {
        this.a = component;
    }
}
