// Stand-in for AdMob's AdLoader as ActivityHashTagSubCategory names it.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public class NativeLoader extends AdLoader {
    public final Context context;
    public final AdLoader.Service delegate;

    NativeLoader(Context context, Runnable onNoFill) {
        super(onNoFill);
        this.context = context;
        this.delegate = service;
    }
}
