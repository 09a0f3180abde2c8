// Stand-in for AdMob's AdLoader (fields: context, internal loader).
package B2;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public class d_2 extends AdLoader {
    public final Context a;
    public final AdLoader.Service b;

    d_2(Context context, Runnable onNoFill) {
        super(onNoFill);
        this.a = context;
        this.b = service;
    }
}
