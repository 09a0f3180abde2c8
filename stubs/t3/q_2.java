// Stand-in for UMP's consent form loader.
package t3;

public class q_2 {
    public q_2(L2.x_2 application, I_2 contextProvider, I_2 loaderProvider, e_2 helper, e3.x_2 formProvider, I_2 executorProvider) {
    }
}
