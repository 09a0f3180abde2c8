/*
 * Feeds a download's progress into a non-cancelable dialog kept on FacebookDownloadFragment. e()
 * builds and shows the dialog and stores its progress bar and text view on the fragment. b() turns
 * each progress value into a whole percentage and writes it to those views. b() changes nothing
 * until e() has stored the progress bar, so e() must run first.
 */
package elverix.vidmate.video.downloader.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class DownloadProgressHandler implements X1.c_2, X1.b {
    public final FacebookDownloadFragment fragment;


    public DownloadProgressHandler(FacebookDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(X1.d_2 progress) {
        FacebookDownloadFragment frag = this.fragment;
        long baseCount = progress.w;
        // Integer percent from h and w: h 50 with w 200 gives 5000 / 200 = 25. Long math keeps h *
        // 100 from overflowing an int, and a w of zero throws ArithmeticException.
        long ans = (progress.h * 100L) / baseCount;
        com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar progressBar = frag.progressBar;
        if (progressBar != null) {
            progressBar.setProgress((int) ans);
            frag.subtitleText.setText(ans + "%");
        }
    }

    @Override
    public void e() {
        Dialog mDialog;
        FacebookDownloadFragment fragment = this.fragment;
        Context context = fragment.context;
        if (context != null) {
            // Each call builds a new dialog and replaces fragment.loadingDialog. With a null
            // context nothing is built, and b() keeps skipping its update.
            mDialog = new Dialog(context);
            fragment.loadingDialog = mDialog;
            mDialog.setContentView(2131492950);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mDialog.setCancelable(false);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; ColorDrawable(0) makes the
            // window background fully transparent.
            mDialog.getWindow().setLayout(-1, -2);
            fragment.progressBar = (RoundCornerProgressBar) mDialog.findViewById(2131297053);
            fragment.subtitleText = (TextView) mDialog.findViewById(2131297213);
            try {
                if (!(fragment.loadingDialog == null || fragment.loadingDialog.isShowing())) {
                    fragment.loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
