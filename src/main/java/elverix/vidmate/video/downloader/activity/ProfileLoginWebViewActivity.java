/*
 * A WebView subclass, despite its name. Its three constructors mirror WebView's and pass the
 * context through getFixedContext first.
 */
package elverix.vidmate.video.downloader.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ProfileLoginWebViewActivity extends WebView {


    public ProfileLoginWebViewActivity(Context context) {
        super(getFixedContext(context));
    }

    public ProfileLoginWebViewActivity(Context context, AttributeSet attributeSet) {
        super(getFixedContext(context), attributeSet);
    }

    public ProfileLoginWebViewActivity(Context context, AttributeSet attributeSet, int i2) {
        super(getFixedContext(context), attributeSet, i2);
    }

    /**
     * Returns its argument as is, so the superclass gets exactly the context the caller passed.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }

}
