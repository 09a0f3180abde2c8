// Stand-in for AdMob's AdSize as ActivityHashTag names it.
package ads;

import android.content.Context;

public class BannerSize {
    private BannerSize() {
    }

    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }
}
