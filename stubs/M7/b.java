// Stand-in for the analytics client's Android config (host; B, A, C = capture flags, D = session replay config, k_2 = session replay on, w = replay endpoint, v = network status, m = logger, u = cached properties).
package M7;

public class b {
    public final String host;
    public boolean A;
    public boolean B;
    public boolean C;
    public O7.h_2 D;
    public boolean k_2;
    public String w = "/s/";
    public F1.f_2 v;
    public brimelio.api.BrimeLioLogger m = new brimelio.api.NoOpLogger();
    public brimelio.api.PropertyStorage u;

    public b(String host) {
        this.host = host;
    }
}
