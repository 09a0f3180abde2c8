/*
 * Receives a WebView value callback result, casts it to Boolean and passes it to
 * DpLoginActivity.ignoreResult.
 */
package elverix.vidmate.video.downloader.activity;

import android.webkit.ValueCallback;

public final class DpLoginValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        DpLoginActivity.ignoreResult((Boolean) value);
    }
}
