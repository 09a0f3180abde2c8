// Stand-in for AdMob's NativeAd.Image as FacebookActivity names it.
package images;

public class NativeAdImage extends adimages.AdImage {
}
