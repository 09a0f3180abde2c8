// Stand-in for AdMob's AdLoader as ExitActivity names it.
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public class LoaderHandle extends AdLoader {
    public final Context context;

    LoaderHandle(Context context, Runnable onNoFill) {
        super(onNoFill);
        this.context = context;
    }
}
