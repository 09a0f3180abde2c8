// Stand-in for AdMob's internal ad request data.
package I2;

public class z0_2 {
    public z0_2(y0_2 builder) {
    }
}
