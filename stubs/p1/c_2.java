// Stand-in for AdMob's AdRequest.Builder (the int selects the builder kind, 2 = ad request).
package p1;

public class c_2 {
    public c_2(int kind) {
    }
}
