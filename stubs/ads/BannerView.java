// Stand-in for AdMob's AdView as ActivityHashTag names it.
package ads;

import android.content.Context;

public class BannerView extends BannerViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
