// Stand-in for AdMob's NativeAd.Image as ExitActivity names it.
package images;

public class IconImage extends NativeAdImage {
}
