// Stand-in for the analytics client's session replay config (a = mask text inputs, b = mask images, c = capture logcat, d = screenshot mode, e = debounce ms).
package O7;

public class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public long e;
}
