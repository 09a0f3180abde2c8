// Stand-in for AdMob's mediation load-failure callback.
package O2;

public interface c_2 {
    void z(B2.a_2 error);
}
