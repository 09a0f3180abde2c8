// Stand-in for AdMob's native ad image implementation (x = drawable).
package c2;

public class b extends images.IconImage {
    public Object x;
}
