// Stand-in for AdMob's AdLoader as FacebookActivity, TwitterActivity and ActivityWebBrowser name it.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public class NativeAdLoader extends AdLoader {
    public final Context context;

    public NativeAdLoader(Context context, Runnable onNoFill) {
        super(onNoFill);
        this.context = context;
    }
}
