// Stand-in for PRDownloader's OnDownloadListener under its R8 name (l = complete, h = error).
package X1;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public interface a_2 extends OnDownloadListener {
    void h();

    void l();

    @Override
    default void onDownloadComplete() {
        l();
    }

    @Override
    default void onError(Error error) {
        h();
    }
}
