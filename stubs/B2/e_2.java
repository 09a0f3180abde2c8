// Stand-in for AdMob's AdRequest.
package B2;

public class e_2 {
    public e_2(p1.c_2 builder) {
    }
}
