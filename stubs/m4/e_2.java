// Stand-in for Play in-app update's component (h = the AppUpdateManager provider).
package m4;

public class e_2 {
    public final Provider h;

    public e_2(A3.J1_2 contextModule) {
        this.h = new Provider(new f_2(contextModule.a));
    }

    public static final class Provider {
        private final b manager;

        Provider(b manager) {
            this.manager = manager;
        }

        public Object a_6() {
            return manager;
        }
    }
}
