// Stand-in for AdMob's AdListener as FacebookActivity names it.
package adloader;

public abstract class AdLoadListener extends AdEventListener {
}
