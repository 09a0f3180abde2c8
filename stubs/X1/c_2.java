// Stand-in for PRDownloader's OnProgressListener under its R8 name (b).
package X1;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public interface c_2 extends OnProgressListener {
    void b(d_2 progress);

    @Override
    default void onProgress(Progress progress) {
        b((d_2) progress);
    }
}
