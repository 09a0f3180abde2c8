// Stand-in for AdMob's internal result sink (b = set the result).
package L2;

public class r_2 {
    public Object result;

    public void b(Object value) {
        result = value;
    }
}
