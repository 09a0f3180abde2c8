// Stand-in for AdMob's NativeAd.Image (drawable) as TwitterActivity names it.
package adimages;

public class AdImage {
    public Object drawable;
}
