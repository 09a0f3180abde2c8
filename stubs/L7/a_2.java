// Stand-in for the analytics client's shared instance (N; q = setup, recording the config).
package L7;

public class a_2 {
    public static final a_2 N = new a_2();
    /** The config the shared instance was set up with. */
    public M7.b config;

    public void q(M7.b config) {
        this.config = config;
    }
}
