// Stand-in for PRDownloader's OnStartOrResumeListener under its R8 name (e).
package X1;

import com.downloader.OnStartOrResumeListener;

public interface b extends OnStartOrResumeListener {
    void e();

    @Override
    default void onStartOrResume() {
        e();
    }
}
